/*
 * Interpolates one or more values over increasing sample times with a piecewise cubic Hermite
 * curve. The constructor derives and limits a tangent for each sample and stores it with the
 * samples. Each getPos locates the segment holding x and evaluates the cubic there, and each
 * getSlope evaluates its derivative divided by the segment width. Queries outside the sample range
 * use the first or last sample.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.lang.reflect.Array;

public class HermiteSpline extends CurveFit {
    private double[][] tangents;
    private double[] xs;
    private double[][] ys;

    /**
     * Derivative of the Hermite cubic with respect to t in [0,1], for a segment of width h with
     * end tangents m0 and m1; callers divide by h to get dy/dx. With h=2, t=0.5, p0=0, p1=4 and
     * m0=m1=2 it gives 4, so the slope is 2.
     */
    private static double cubicHermite(double h, double t, double p0, double p1, double m0, double m1) {
        double t2 = t * t;
        double t3 = 6.0d * t;
        double FourTen = 3.0d * h;
        return (((((((((-6.0d * t2) * p1) + (t3 * p1)) + ((6.0d * t2) * p0)) - (t3 * p0)) + (FourTen * m1 * t2)) + (FourTen * m0 * t2)) - (((2.0d * h) * m1) * t))
                - (((4.0d * h) * m0) * t))
                + (h * m0);
    }

    /**
     * Value of the Hermite cubic at fraction t of a segment of width h, giving p0 at t=0 and p1 at
     * t=1. With h=2, t=0.5, p0=0, p1=4 and m0=m1=2 the result is 2.
     */
    private static double hermiteSlope(double h, double t, double p0, double p1, double m0, double m1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double PwoW = 3.0d * t2;
        double hM1 = h * m1;
        double hM0 = h * m0;
        return ((((((((((-2.0d * t3) * p1) + (PwoW * p1)) + ((2.0d * t3) * p0)) - (PwoW * p0)) + p0) + (hM1 * t3)) + (hM0 * t3)) - (hM1 * t2))
                - (((h * 2.0d) * m0) * t2)) + (hM0 * t);
    }

    /**
     * Needs at least two samples, strictly increasing xValues (a repeated x divides by zero) and
     * equal-length rows in yValues. Tangents start as the first secant at the first sample, the
     * last secant at the last sample, and the mean of the two neighbouring secants in between.
     */
    public HermiteSpline(double[] xValues, double[][] yValues) {
        int n = xValues.length;
        int dim = yValues[0].length;
        double[][] m = (double[][]) Array.newInstance(Double.TYPE, new int[]{n - 1, dim});
        double[][] tangents = (double[][]) Array.newInstance(Double.TYPE, new int[]{n, dim});
        int i = 0;
        while (i < dim) {
            int k = 0;
            while (k < n - 1) {
                double delta_x = xValues[k + 1] - xValues[k];
                m[k][i] = (yValues[k + 1][i] - yValues[k][i]) / delta_x;
                if (k == 0) {
                    tangents[k][i] = m[k][i];
                } else {
                    tangents[k][i] = (m[k - 1][i] + m[k][i]) * 0.5d;
                }
                k++;
            }
            tangents[n - 1][i] = m[n - 2][i];
            i++;
        }
        // Scale down tangents that are too steep so each segment stays monotone
        for (int k2 = 0; k2 < n - 1; k2++) {
            for (int i2 = 0; i2 < dim; i2++) {
                // A flat segment forces both of its end tangents to zero, so the curve stays
                // constant across it.
                if (m[k2][i2] == 0.0d) {
                    tangents[k2][i2] = 0.0d;
                    tangents[k2 + 1][i2] = 0.0d;
                } else {
                    double a = tangents[k2][i2] / m[k2][i2];
                    double b = tangents[k2 + 1][i2] / m[k2][i2];
                    double h = Math.hypot(a, b);
                    // When the tangent ratios a and b have a hypot above 9, both are scaled by
                    // 3/hypot so their hypot becomes 3; for example, a=10 and b=0 turn the
                    // tangents into 3m and 0.
                    if (h > 9.0d) {
                        double t = 3.0d / h;
                        tangents[k2][i2] = a * t * m[k2][i2];
                        tangents[k2 + 1][i2] = t * b * m[k2][i2];
                    }
                }
            }
        }
        // Keeps the caller's arrays without copying, so later changes to them alter the curve, and
        // getTimePoints returns the same array.
        this.xs = xValues;
        this.ys = yValues;
        this.tangents = tangents;
    }

    /**
     * Returns the end sample outside the range and the stored sample on an exact knot. Otherwise
     * it returns the cubic value in the first segment whose right end exceeds x.
     */
    @Override
    public double getPos(double x, int index) {
        double[] xsa = this.xs;
        int n = xsa.length;
        if (x <= xsa[0]) {
            return this.ys[0][index];
        }
        if (x >= xsa[n - 1]) {
            return this.ys[n - 1][index];
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xs[i]) {
                return this.ys[i][index];
            }
            double[] dArr = this.xs;
            if (x < dArr[i + 1]) {
                double h = dArr[i + 1] - dArr[i];
                double t = (x - dArr[i]) / h;
                double[][] dArr2 = this.ys;
                return hermiteSlope(h, t, dArr2[i][index], dArr2[i + 1][index], this.tangents[i][index], this.tangents[i + 1][index]);
            }
        }
        return 0.0d;
    }

    /**
     * Fills the first dim entries of into, where dim is the row length of the first sample, so
     * into must be at least that long.
     */
    @Override
    public void getPos(double x, double[] into) {
        double[] xsa = this.xs;
        int count = xsa.length;
        int dim = this.ys[0].length;
        int n = 0;
        if (x <= xsa[0]) {
            while (n < dim) {
                into[n] = this.ys[0][n];
                n++;
            }
        } else if (x >= xsa[count - 1]) {
            int j = count - 1;
            while (n < dim) {
                into[n] = this.ys[j][n];
                n++;
            }
        } else {
            for (int i = 0; i < count - 1; i++) {
                // A knot match copies the sample, but the scan continues, and interpolation in
                // that segment overwrites it with the same value at t=0.
                if (x == this.xs[i]) {
                    for (int j2 = 0; j2 < dim; j2++) {
                        into[j2] = this.ys[i][j2];
                    }
                }
                double[] dArr = this.xs;
                if (x < dArr[i + 1]) {
                    double h = dArr[i + 1] - dArr[i];
                    double t = (x - dArr[i]) / h;
                    while (n < dim) {
                        double[][] dArr2 = this.ys;
                        into[n] = hermiteSlope(h, t, dArr2[i][n], dArr2[i + 1][n], this.tangents[i][n], this.tangents[i + 1][n]);
                        n++;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Same as getPos(double, double[]), with each result narrowed to float.
     */
    @Override
    public void getPos(double x, float[] result) {
        double[] xsa = this.xs;
        int count = xsa.length;
        int dim = this.ys[0].length;
        int n = 0;
        if (x <= xsa[0]) {
            while (n < dim) {
                result[n] = (float) this.ys[0][n];
                n++;
            }
        } else if (x >= xsa[count - 1]) {
            int j = count - 1;
            while (n < dim) {
                result[n] = (float) this.ys[j][n];
                n++;
            }
        } else {
            for (int i = 0; i < count - 1; i++) {
                if (x == this.xs[i]) {
                    for (int j2 = 0; j2 < dim; j2++) {
                        result[j2] = (float) this.ys[i][j2];
                    }
                }
                double[] dArr = this.xs;
                if (x < dArr[i + 1]) {
                    double h = dArr[i + 1] - dArr[i];
                    double t = (x - dArr[i]) / h;
                    while (n < dim) {
                        double[][] dArr2 = this.ys;
                        result[n] = (float) hermiteSlope(h, t, dArr2[i][n], dArr2[i + 1][n], this.tangents[i][n], this.tangents[i + 1][n]);
                        n++;
                    }
                    return;
                }
            }
        }
    }

    /**
     * x is clamped into the sample range first, so outside it the result is the end tangent. At a
     * knot, x falls in the left segment with t=1, which yields that knot's tangent.
     */
    @Override
    public double getSlope(double x, int index) {
        double[] xsa = this.xs;
        int n = xsa.length;
        if (x < xsa[0]) {
            x = xsa[0];
        } else if (x >= xsa[n - 1]) {
            x = xsa[n - 1];
        }
        int i = 0;
        while (i < n - 1) {
            double[] dArr = this.xs;
            if (x <= dArr[i + 1]) {
                double h = dArr[i + 1] - dArr[i];
                double t = (x - dArr[i]) / h;
                double[][] dArr2 = this.ys;
                return cubicHermite(h, t, dArr2[i][index], dArr2[i + 1][index], this.tangents[i][index], this.tangents[i + 1][index]) / h;
            }
            i++;
        }
        return 0.0d;
    }

    /**
     * Uses the same clamping and segment search as the single-index form, filling the first dim
     * entries of result.
     */
    @Override
    public void getSlope(double x, double[] result) {
        double[] xsa = this.xs;
        int n = xsa.length;
        int dim = this.ys[0].length;
        if (x <= xsa[0]) {
            x = xsa[0];
        } else if (x >= xsa[n - 1]) {
            x = xsa[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            double[] dArr = this.xs;
            if (x <= dArr[i + 1]) {
                double h = dArr[i + 1] - dArr[i];
                double t = (x - dArr[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double[][] dArr2 = this.ys;
                    result[j] = cubicHermite(h, t, dArr2[i][j], dArr2[i + 1][j], this.tangents[i][j], this.tangents[i + 1][j]) / h;
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        return this.xs;
    }
}
