package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Derives device orientation (azimuth, pitch, roll in radians) from the accelerometer or gravity
 * sensor plus the magnetometer. With a gyroscope, the timer task blends the integrated gyro
 * orientation with it and reports the result. Without one, the low-pass-filtered
 * accelerometer/magnetometer orientation is reported directly.
 */
public class OrientationSensor implements SensorEventListener {

    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];

    // float[] necessary for SensorManager.getRotationMatrix, SensorManager.getOrientation
    private float[] rotationMatrix = new float[9];
    private float[] remappedMatrix = new float[9];
    private float[] accelOrientation = new float[3];

    // For gyroscope
    private final float EPSILON = 1e-9f;
    /**
     * Sensor event timestamps are in nanoseconds, e.g. a 20,000,000 ns gap becomes 0.02 s.
     */
    private final float NS2S = 1.0f / 1000000000.0f;
    /**
     * Used only when there is no gyroscope. Each magnetometer sample moves the filtered value a
     * quarter of the way toward the new reading.
     */
    private final float MAGNET_ALPHA = 0.25f;

    private final float ACCELEROMETER_ALPHA = 0.25f;
    private long timestamp;
    private Timer fuseTimer;
    private boolean initialState;  // set once an accelerometer/magnetometer orientation is ready for the gyro fusion
    private SensorManager mSensorManager;
    private Listener listener;
    private DisplayManager.DisplayListener displayListener;
    private DisplayManager displayManager;
    private WindowManager windowManager;
    private boolean isGyroAvailable;  //check If device has gyroscope
    private boolean isAccAvailable;   //set once accelerometer values have arrived
    private boolean isMagneticAvailable;   //set once magnetometer values have arrived
    private boolean correctedPos;  // while false, the tilt state is updated from the accelerometer
    private int correctCount;
    private double limit;       //minimum change in radians on any axis that counts as a new orientation
    private int rotation;  //current rotation of the default display
    private float[] angleDelta = new float[4];
    private float[] rotationMatrixDelta = new float[9];
    private float[] gyroCompensated = new float[3];
    private float[] yawRotation = new float[9];
    private float[] rollRotation = new float[9];
    private float[] pitchRotation = new float[9];
    private float[] vector = new float[3];
    private float[] rotationMatrixCurrent = new float[9];
    private float[] currentOrientation = new float[3];
    private float[] targetOrientation = new float[3];
    private float[] deviationRaw = new float[3];
    private float[] calibratedDeviation = new float[3];
    private boolean isStarted;
    /**
     * Hysteresis: set above 30 degrees, cleared below 20 degrees. Between the two the previous
     * state is kept, so the remapping does not flip back and forth near one threshold.
     */
    private boolean isTilted;  // true while the device is tilted more than about 30 degrees away from lying flat

    /**
     * Updates the tilt state and reports the orientation to the listener.
     *
     * @param orientation - current orientation.
     */
    private void checkOrientation(float[] orientation) {
        // correctedPos is not assigned in this class, so the tilt state is updated on every
        // report.
        if (!correctedPos) {
            float sum = (float) Math.sqrt(accelValues[0] * accelValues[0] +
                    accelValues[1] * accelValues[1] +
                    accelValues[2] * accelValues[2]);
            if (sum > EPSILON) {
                // Angle between the measured gravity vector and the device z axis. Lying flat (z
                // about 9.81) gives 0 degrees and standing upright (z about 0) gives 90 degrees.
                float tiltAngle = (float) Math.toDegrees(Math.acos(accelValues[2] / sum));
                if (!isTilted && tiltAngle > 30.0f)
                    isTilted = true;
                if (isTilted && tiltAngle < 20.0f)
                    isTilted = false;
            }
        }

        // here we copy the given values into the calibratedDeviation array to return it later to the listener.
        System.arraycopy(orientation, 0, calibratedDeviation, 0, 3);

        // Compared against the last reported change (deviationRaw), not the previous sample, so
        // slow drift builds up until some axis exceeds the limit.
        boolean viewChanged =
                Math.abs(calibratedDeviation[0] - deviationRaw[0]) > limit ||
                        Math.abs(calibratedDeviation[1] - deviationRaw[1]) > limit ||
                        Math.abs(calibratedDeviation[2] - deviationRaw[2]) > limit;
        if (viewChanged) { //true if any axis moved more than the limit since the last recorded change
            correctCount = 0;
            System.arraycopy(calibratedDeviation, 0, deviationRaw, 0, 3);
            // calibratedDeviation is the same array on every call and is overwritten by the next
            // report, so a listener that keeps the values must copy them.
            if (listener != null)
                listener.onOrientationChanged(calibratedDeviation, isTilted);
        } else if (correctCount < 10) {
            correctCount++;
            if (listener != null)
                listener.onOrientationChanged(calibratedDeviation, isTilted);
        }
    }

    /**
     * Calculate the orientation of the smart device with TYPE_MAGNETIC_FIELD and TYPE_ACCELEROMETER sensors.
     */
    private void calculateOrientation() {
        // Both sensors must have delivered at least one sample. getRotationMatrix returns false
        // when it cannot build a matrix, and that sample is then skipped.
        if (isAccAvailable && isMagneticAvailable) {

            boolean success = SensorManager.getRotationMatrix(
                    rotationMatrix,
                    null,
                    accelValues,
                    magnetValues);

            if (success) {
                // Returns the shared remappedMatrix field, which is overwritten by the next call.
                float[] temp = remapForDisplay(rotationMatrix);
                SensorManager.getOrientation(temp, accelOrientation);
                // With a gyroscope this orientation only seeds and corrects the fused one; the
                // timer task does the reporting.
                if (isGyroAvailable)
                    initialState = true;
                else
                    checkOrientation(accelOrientation);
            }
        }
    }

    /**
     * @param input the raw float vector
     * @param output the filtered float vector
     * @param alpha smoothing factor, range [0 .. 1], used to control the influence of current values over old values.
     * @return the filtered float array
     */
    private float[] lowPass(float[] input, float[] output, float alpha) {
        // A null output returns the input array itself, not a copy.
        if (output == null)
            return input;

        for (int i = 0; i < input.length; i++)
            output[i] = output[i] + alpha * (input[i] - output[i]);

        return output;
    }
    /**
     * Expects [azimuth, pitch, roll] as produced by getOrientation: vector[1] rotates about x,
     * vector[2] about y and vector[0] about z. Returns a new array on every call.
     */
    private float[] eulerToMatrix(float[] vector) {
        //values of vector are in radians not a degrees precision
        float sx = (float) Math.sin(vector[1]);
        float cx = (float) Math.cos(vector[1]);
        float sy = (float) Math.sin(vector[2]);
        float cy = (float) Math.cos(vector[2]);
        float sz = (float) Math.sin(vector[0]);
        float cz = (float) Math.cos(vector[0]);

        pitchRotation[0] = 1.0f;
        pitchRotation[1] = 0.0f;
        pitchRotation[2] = 0.0f;

        pitchRotation[3] = 0.0f;
        pitchRotation[4] = cx;
        pitchRotation[5] = sx;

        pitchRotation[6] = 0.0f;
        pitchRotation[7] = -sx;
        pitchRotation[8] = cx;

        yawRotation[0] = cy;
        yawRotation[1] = 0.0f;
        yawRotation[2] = sy;

        yawRotation[3] = 0.0f;
        yawRotation[4] = 1.0f;
        yawRotation[5] = 0.0f;

        yawRotation[6] = -sy;
        yawRotation[7] = 0.0f;
        yawRotation[8] = cy;

        rollRotation[0] = cz;
        rollRotation[1] = sz;
        rollRotation[2] = 0.0f;

        rollRotation[3] = -sz;
        rollRotation[4] = cz;
        rollRotation[5] = 0.0f;

        rollRotation[6] = 0.0f;
        rollRotation[7] = 0.0f;
        rollRotation[8] = 1.0f;

        // The result is roll * (pitch * yaw). Matrix products do not commute, so changing this
        // order changes the orientation.
        float[] result = multiplyMatrixWithMatrix(
                pitchRotation,
                yawRotation);

        result = multiplyMatrixWithMatrix(
                rollRotation,
                result);

        return result;
    }

    // turn the angular rate and half time step into a rotation-vector quaternion
    private void axisAngleToEuler(float[] axis, float[] angleDelta, float dT) {
        float magnitude = (float) Math.sqrt(
                axis[0] * axis[0] +
                        axis[1] * axis[1] +
                        axis[2] * axis[2]);

        // Normalize the rotation axis; a negligible rate keeps the previous axis
        if (magnitude > EPSILON) {
            vector[0] = axis[0] / magnitude;
            vector[1] = axis[1] / magnitude;
            vector[2] = axis[2] / magnitude;
        }

        double thetaOverTwo = magnitude * dT;
        float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
        float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);

        // Convert the "axis-angle" representation to a quaternion
        angleDelta[0] = vector[0] * sinThetaOverTwo;
        angleDelta[1] = vector[1] * sinThetaOverTwo;
        angleDelta[2] = sinThetaOverTwo * vector[2];
        // The scalar part goes last, in the 4-element layout that getRotationMatrixFromVector
        // accepts.
        angleDelta[3] = cosThetaOverTwo;
    }

    /**
     * Listens the gyroscope sensor
     */
    private void calculateFusedOrientation(SensorEvent event) {
        // wait until an accelerometer/magnetometer orientation exists
        if (!initialState)
            return;

        // This timestep's delta rotation to be multiplied by the current rotation
        // after computing it from the gyro sample data.
        if (timestamp != 0) {
            // Time since the previous gyro sample. The first sample after start or stop skips
            // integration and only seeds the matrix.
            final float dT = (event.timestamp - timestamp) * NS2S;

            // Axis of the rotation sample, not normalized yet.
            float[] remappedGyro = remapForDisplayGyro(event.values);

            axisAngleToEuler(remappedGyro, angleDelta, dT / 2.0f);

            // User code should concatenate the delta rotation we computed with the current rotation
            // in order to get the updated rotation. rotationCurrent = rotationCurrent * rotationDeltaMatrix;
            SensorManager.getRotationMatrixFromVector(rotationMatrixDelta, angleDelta);
            // The delta is multiplied on the right because it is measured in the device frame. The
            // timer task also replaces rotationMatrixCurrent, on the Timer's own thread.
            rotationMatrixCurrent = multiplyMatrixWithMatrix(
                    rotationMatrixCurrent,
                    rotationMatrixDelta);
        } else {  //when timestamp == 0
            // timestamp is 0 on the first gyro sample after start() or stop(), so the integration
            // starts from the accelerometer/magnetometer orientation.
            rotationMatrixCurrent = eulerToMatrix(accelOrientation);
        }
        timestamp = event.timestamp;

        // currentOrientation[0] is yaw (azimuth, rotation around the -z axis)
        // currentOrientation[1] is pitch (rotation around the -x axis)
        // currentOrientation[2] is roll (rotation around the y axis)
        SensorManager.getOrientation(rotationMatrixCurrent, currentOrientation);

        // Created once on the first fused sample. It runs every 30 ms, starting immediately, until
        // stop() cancels it.
        if (fuseTimer == null) {
            fuseTimer = new Timer();
            fuseTimer.schedule(new calculateFusedOrientationTask(), 0, 30);
        }
    }

    /**
     * @param A the float numbers of first matrix to multiply
     * @param B the float numbers of second matrix to multiply
     * @return A new matrix multiplied by entry matrices
     */
    private float[] multiplyMatrixWithMatrix(float[] A, float[] B) {
        // Row-major 3x3 product A * B. Returns a new array, so callers may keep the result while
        // the inputs are reused.
        return new float[]{
                A[0] * B[0] + A[1] * B[3] + A[2] * B[6],
                A[0] * B[1] + A[1] * B[4] + A[2] * B[7],
                A[0] * B[2] + A[1] * B[5] + A[2] * B[8],

                A[3] * B[0] + A[4] * B[3] + A[5] * B[6],
                A[3] * B[1] + A[4] * B[4] + A[5] * B[7],
                A[3] * B[2] + A[4] * B[5] + A[5] * B[8],

                A[6] * B[0] + A[7] * B[3] + A[8] * B[6],
                A[6] * B[1] + A[7] * B[4] + A[8] * B[7],
                A[6] * B[2] + A[7] * B[5] + A[8] * B[8]
        };
    }

    /**
     * @param rotationMatrix - rotation matrix to remap
     * @return remapped coordinate system float array
     */
    private float[] remapForDisplay(float[] rotationMatrix) {
        // When tilted, device Z takes the place of Y so the angles stay usable when the device is
        // held up rather than flat. For a rotation value outside the four cases, remappedMatrix
        // keeps its previous contents.
        if (isTilted) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_X,
                            SensorManager.AXIS_Z,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_90:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_Z,
                            SensorManager.AXIS_MINUS_X,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_180:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_X,
                            SensorManager.AXIS_MINUS_Z,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_270:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_Z,
                            SensorManager.AXIS_X,
                            remappedMatrix);
                    break;
            }
        } else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_X,
                            SensorManager.AXIS_Y,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_90:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_Y,
                            SensorManager.AXIS_MINUS_X,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_180:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_X,
                            SensorManager.AXIS_MINUS_Y,
                            remappedMatrix);
                    break;
                case Surface.ROTATION_270:
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_Y,
                            SensorManager.AXIS_X,
                            remappedMatrix);
                    break;
            }
        }
        return remappedMatrix;
    }

    /**
     * @param values gyroscope orientation values
     * @return a remapped gyroscope coordinate system float array
     */
    private float[] remapForDisplayGyro(float[] values) {

        //align the gyroscope axes with the display rotation and the tilt state
        if (isTilted) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    gyroCompensated[0] = values[0];
                    gyroCompensated[2] = values[1];
                    break;
                case Surface.ROTATION_90:
                    gyroCompensated[0] = -values[1];
                    gyroCompensated[2] = values[0];
                    break;
                case Surface.ROTATION_180:
                    gyroCompensated[0] = -values[0];
                    gyroCompensated[2] = -values[1];
                    break;
                case Surface.ROTATION_270:
                    gyroCompensated[0] = values[1];
                    gyroCompensated[2] = -values[0];
                    break;
            }
            gyroCompensated[1] = -values[2];
        } else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    gyroCompensated[0] = values[0];
                    gyroCompensated[1] = values[1];
                    break;
                case Surface.ROTATION_90:
                    gyroCompensated[0] = -values[1];
                    gyroCompensated[1] = values[0];
                    break;
                case Surface.ROTATION_180:
                    gyroCompensated[0] = -values[0];
                    gyroCompensated[1] = -values[1];
                    break;
                case Surface.ROTATION_270:
                    gyroCompensated[0] = values[1];
                    gyroCompensated[1] = -values[0];
                    break;
            }
            gyroCompensated[2] = values[2];
        }
        return gyroCompensated;
    }

    /**
     * Check the sensor changes
     *
     * @param evt a sensorEvent occured
     */
    @Override
    public synchronized void onSensorChanged(SensorEvent evt) {
    // Access data from the sensor's event object.
        switch (evt.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
            // Both share one path; start() registers the gravity sensor when present and the
            // accelerometer otherwise.
            case Sensor.TYPE_GRAVITY:
                // With a gyroscope the raw values are copied because the fusion smooths them.
                // Without one, the low-pass filter is the only smoothing.
                if (isGyroAvailable)
                    System.arraycopy(evt.values, 0, accelValues, 0, 3);
                else
                    accelValues = lowPass(evt.values, accelValues, ACCELEROMETER_ALPHA);
                isAccAvailable = true;
                // the orientation is recalculated whenever new accelerometer values arrive
                calculateOrientation();
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                if (isGyroAvailable)
                    System.arraycopy(evt.values, 0, magnetValues, 0, 3);
                else
                    magnetValues = lowPass(evt.values, magnetValues, MAGNET_ALPHA);
                isMagneticAvailable = true;
                // A magnetometer sample does not trigger a recalculation, so the orientation
                // updates at the accelerometer's rate.
                break;

            case Sensor.TYPE_GYROSCOPE:
            // Notice here there isn't calculateOrientation(); because is using the Gyroscope TYPE_GYROSCOPE sensor.
                calculateFusedOrientation(evt);
                break;
        }
    }

    /**
     * @param delay     sensor delay passed to SensorManager.registerListener
     * @param limitAngle Limit value in degrees
     */
    public void start(Context ctx, Listener orientationListener, int delay, double limitAngle) {
        // The listener and limit are replaced on every call. The sensors and display listener are
        // registered only once until stop().
        this.listener = orientationListener;
        // For example, limitAngle 2 becomes about 0.0349 rad.
        this.limit = Math.toRadians(limitAngle);
        if (!isStarted) {
            isStarted = true;
            windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            rotation = display.getRotation();
            // requires minSDK 17
            if (Build.VERSION.SDK_INT >= 17) {
                displayManager = (DisplayManager) ctx.getSystemService(Context.DISPLAY_SERVICE);
                displayListener = new DisplayManager.DisplayListener() {
                    // Only changes to the default display update rotation; events for other
                    // displays are ignored.
                    private void updateRotation(int displayId) {
                        Display display = windowManager.getDefaultDisplay();
                        if (display.getDisplayId() == displayId)
                            rotation = display.getRotation();
                    }
                    @Override
                    public void onDisplayAdded(int displayId) {
                        updateRotation(displayId);
                    }
                    @Override
                    public void onDisplayChanged(int displayId) {
                        updateRotation(displayId);
                    }
                    @Override
                    public void onDisplayRemoved(int displayId) {
                        updateRotation(displayId);
                    }
                };
                // A null handler delivers callbacks on the calling thread's Looper.
                displayManager.registerDisplayListener(displayListener, null);
            }

            mSensorManager = (SensorManager) ctx.getSystemService(ctx.SENSOR_SERVICE);
            Sensor mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            Sensor mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            if (mAccelerometer == null)
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mGyro = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

            // Without both an accelerometer/gravity sensor and a magnetometer nothing is
            // registered and the listener is never called.
            if (mAccelerometer != null && mMagnetometer != null) {

                mSensorManager.registerListener(this, mMagnetometer, delay);
                mSensorManager.registerListener(this, mAccelerometer, delay);

                if (mGyro != null) {
                    mSensorManager.registerListener(this, mGyro, delay);
                    isGyroAvailable = true;
                } else {
                    isGyroAvailable = false;
                }
            }
        }
    }

    /**
     * Stops the listeners and clears instance variables
     */
    public void stop() {
        // Cancel the timer first so no further fused report runs after the sensors are released.
        if (fuseTimer != null) {
            fuseTimer.cancel();
            fuseTimer.purge();
            fuseTimer = null;
        }
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(displayListener);
                displayManager = null;
                displayListener = null;
            }
        }
        windowManager = null;
        listener = null;
        // Resetting to 0 makes the next gyro sample reseed from the accelerometer/magnetometer.
        // isTilted, deviationRaw and the orientation arrays are kept across stop() and start().
        timestamp = 0;
        correctCount = 0;
        initialState = false;
        isAccAvailable = false;
        isMagneticAvailable = false;
        isStarted = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The listener that receives the current orientation and whether the device is tilted.
     */
    public interface Listener {
        /**
         * the orientation has changed
         *
         * @param orientation azimuth, pitch and roll in radians
         * @param enable true while the device is tilted away from lying flat
         */
        void onOrientationChanged(float[] orientation, boolean enable);
    }

    /**
     * calculate fused orientation in radians of device rotation in three axis
     */
    private class calculateFusedOrientationTask extends TimerTask {
        @Override
        public void run() {
            synchronized (OrientationSensor.this) {
            // coeff is 0.02, so each 30 ms tick keeps 98% of the gyro orientation and moves 2%
            // toward the accelerometer/magnetometer one. A constant gap shrinks to about 51% after
            // 1 s (0.98^33).
            float oneMinusCoeff = 1.0f - 0.02f;
            float coeff = 1.0f - oneMinusCoeff;

            // Angles lie in (-pi, pi]. When the two sit on opposite sides of +/-pi, 2*pi is added
            // to the negative one before blending and the result is wrapped back. For current -3.1
            // and target 3.1 this gives -3.1017 instead of -2.976.
            if (currentOrientation[0] < -0.5 * Math.PI && accelOrientation[0] > 0.0) {
                targetOrientation[0] = (float) (oneMinusCoeff * (currentOrientation[0] + 2.0 * Math.PI) +
                        coeff * accelOrientation[0]);
                targetOrientation[0] -= (targetOrientation[0] > Math.PI) ? 2.0 * Math.PI : 0;
            } else if (accelOrientation[0] < -0.5 * Math.PI && currentOrientation[0] > 0.0) {
                targetOrientation[0] = (float) (oneMinusCoeff * currentOrientation[0] +
                        coeff * (accelOrientation[0] + 2.0 * Math.PI));
                targetOrientation[0] -= (targetOrientation[0] > Math.PI) ? 2.0 * Math.PI : 0;
            } else
                targetOrientation[0] = (float) (oneMinusCoeff * currentOrientation[0] +
                        coeff * accelOrientation[0]);

            // Same wrap-around blend for pitch.
            if (currentOrientation[1] < -0.5 * Math.PI && accelOrientation[1] > 0.0) {
                targetOrientation[1] = (float) (oneMinusCoeff * (currentOrientation[1] + 2.0 * Math.PI) +
                        coeff * accelOrientation[1]);
                targetOrientation[1] -= (targetOrientation[1] > Math.PI) ? 2.0 * Math.PI : 0;
            } else if (accelOrientation[1] < -0.5 * Math.PI && currentOrientation[1] > 0.0) {
                targetOrientation[1] = (float) (oneMinusCoeff * currentOrientation[1] +
                        coeff * (accelOrientation[1] + 2.0 * Math.PI));
                targetOrientation[1] -= (targetOrientation[1] > Math.PI) ? 2.0 * Math.PI : 0;
            } else
                targetOrientation[1] = (float) (oneMinusCoeff * currentOrientation[1] +
                        coeff * accelOrientation[1]);

            // Same wrap-around blend for roll.
            if (currentOrientation[2] < -0.5 * Math.PI && accelOrientation[2] > 0.0) {
                targetOrientation[2] = (float) (oneMinusCoeff * (currentOrientation[2] + 2.0 * Math.PI) +
                        coeff * accelOrientation[2]);
                targetOrientation[2] -= (targetOrientation[2] > Math.PI) ? 2.0 * Math.PI : 0f;
            } else if (accelOrientation[2] < -0.5 * Math.PI && currentOrientation[2] > 0.0) {
                targetOrientation[2] = (float) (oneMinusCoeff * currentOrientation[2] +
                        coeff * (accelOrientation[2] + 2.0 * Math.PI));
                targetOrientation[2] -= (targetOrientation[2] > Math.PI) ? 2.0 * Math.PI : 0;
            } else
                targetOrientation[2] = (float) (oneMinusCoeff * currentOrientation[2] +
                        coeff * accelOrientation[2]);

            // Rebuilding the matrix makes further gyro integration continue from the corrected
            // orientation.
            rotationMatrixCurrent = eulerToMatrix(targetOrientation);
            // the fused orientation becomes the new gyro orientation
            System.arraycopy(targetOrientation, 0, currentOrientation, 0, 3);

            // report the fused orientation
            checkOrientation(currentOrientation);
            }
        }
    }
}
