/*
 * Computes destination points, distances and bearings for PointD values whose x is longitude and y
 * is latitude in degrees. Two iterative solvers do the ellipsoidal work: computeDestination takes
 * a start, a bearing and a distance, and inverseGeodesic returns the distance and initial bearing
 * between two points. distance instead uses a spherical formula scaled by ellipsoidFactor. All
 * members are static, and the only shared state is that constant.
 */
package unnamed;

import android.util.Pair;

public class GeodesicMath {
   /**
    * sphericalDistance multiplies a central angle in radians by this value, so it acts as the
    * sphere's radius.
    */
   private static final double ellipsoidFactor;

   static {
      ellipsoidFactor = Math.sqrt(4.054423713503465E13D);
   }

   // Vincenty direct problem on the WGS84 ellipsoid
   private static PointD computeDestination(PointD start, double bearing, double distance, double[] finalBearing) {
      double latRad = Math.toRadians(start.y);
      double bearingRad = Math.toRadians(bearing);
      double cosBearing = Math.cos(bearingRad);
      double sinBearing = Math.sin(bearingRad);
      // Tangent of the reduced latitude: the geodetic tangent times the same factor that
      // inverseGeodesic uses.
      double tanU1 = Math.tan(latRad) * 0.9966471893352525D;
      double cosU1 = 1.0D / Math.sqrt(tanU1 * tanU1 + 1.0D);
      double sinU1 = tanU1 * cosU1;
      double sigma1 = Math.atan2(tanU1, cosBearing);
      double sinAlpha = cosU1 * sinBearing;
      double sinSqAlpha = sinAlpha * sinAlpha;
      double cosSqAlpha = 1.0D - sinSqAlpha;
      double uSq = 2.723316066819453E11D * cosSqAlpha / 4.0408299984087055E13D;
      double coefB = uSq / 1024.0D * (uSq * ((74.0D - 47.0D * uSq) * uSq + -128.0D) + 256.0D);
      double sigma;
      // The starting guess is the distance divided by the polar radius times the series factor A.
      double sigmaStart = sigma = distance / ((uSq / 16384.0D * (((320.0D - 175.0D * uSq) * uSq + -768.0D) * uSq + 4096.0D) + 1.0D) * 6356752.3142D);

      while(true) {
         double twoSigma1 = sigma1 * 2.0D;
         double cos2SigmaM = Math.cos(twoSigma1 + sigma);
         double cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
         double sinSigma = Math.sin(sigma);
         double nextSigma = sigmaStart + coefB * sinSigma * (cos2SigmaM + coefB / 4.0D * (Math.cos(sigma) * (cos2SigmaMSq * 2.0D + -1.0D) - coefB / 6.0D * cos2SigmaM * (sinSigma * 4.0D * sinSigma + -3.0D) * (cos2SigmaMSq * 4.0D + -3.0D)));
         if (Math.abs(nextSigma - sigma) < 1.0E-13D) {
            double finalCos2SigmaM = Math.cos(twoSigma1 + nextSigma);
            double cosSigma = Math.cos(nextSigma);
            double finalSinSigma = Math.sin(nextSigma);
            double sinU1SinSigma = sinU1 * finalSinSigma;
            double cosU1CosSigma = cosU1 * cosSigma;
            double cosU1CosSigmaCosBearing = cosU1CosSigma * cosBearing;
            double lat2 = Math.atan2(sinU1 * cosSigma + cosU1 * finalSinSigma * cosBearing, Math.sqrt(sinSqAlpha + Math.pow(sinU1SinSigma - cosU1CosSigmaCosBearing, 2.0D)) * 0.9966471893352525D);
            double lambda = Math.atan2(sinBearing * finalSinSigma, cosU1CosSigma - sinU1SinSigma * cosBearing);
            double coefC = 0.00020955066654671753D * cosSqAlpha * ((4.0D - cosSqAlpha * 3.0D) * 0.0033528106647474805D + 4.0D);
            double reverseAzimuth = Math.atan2(sinAlpha, -sinU1 * finalSinSigma + cosU1CosSigmaCosBearing);
            double latDeg = Math.toDegrees(lat2);
            // Longitude is start.x plus the corrected lambda in degrees, with no wrapping into
            // -180..180.
            double lonDeg = start.x + Math.toDegrees(lambda - (1.0D - coefC) * 0.0033528106647474805D * sinAlpha * (nextSigma + coefC * finalSinSigma * (finalCos2SigmaM + coefC * cosSigma * (finalCos2SigmaM * finalCos2SigmaM * 2.0D + -1.0D))));
            if (finalBearing != null && finalBearing.length > 0) {
               finalBearing[0] = Math.toDegrees(reverseAzimuth);
            }

            return new PointD(lonDeg, latDeg);
         }

         sigma = nextSigma;
      }
   }

   public static PointD destinationPoint(PointD start, double bearing, double distance) {
      // Passes null, so the reverse azimuth is discarded.
      return computeDestination(start, bearing, distance, null);
   }

   public static double distance(PointD from, PointD to) {
      // Uses the spherical formula, not inverseGeodesic, so its result can differ from
      // geodesicDistance for the same points.
      return sphericalDistance(from, to);
   }

   public static double geodesicDistance(PointD from, PointD to) {
      return (Double)inverseGeodesic(from, to).first;
   }

   public static PointD equatorPointFor(PointD point) {
      // The latitude part is ellipsoidFactor passed through toRadians and does not depend on the
      // point; the longitude part scales the same value by the cosine of the point's latitude.
      double radius = ellipsoidFactor;
      double latValue = Math.toRadians(radius);
      double lonValue = Math.toRadians(radius * Math.cos(Math.toRadians(point.y)));
      return new PointD(lonValue, latValue);
   }

   // Vincenty inverse problem: distance in meters and initial bearing in degrees
   public static Pair<Double, Float> inverseGeodesic(PointD from, PointD to) {
      double lat1 = Math.toRadians(from.y);
      double lon1 = Math.toRadians(from.x);
      double lat2 = Math.toRadians(to.y);
      double lonDiff = Math.toRadians(to.x) - lon1;
      double u1 = Math.atan(Math.tan(lat1) * 0.9966471893352525D);
      double u2 = Math.atan(Math.tan(lat2) * 0.9966471893352525D);
      double sinU1 = Math.sin(u1);
      double cosU1 = Math.cos(u1);
      double sinU2 = Math.sin(u2);
      double cosU2 = Math.cos(u2);
      double sinSigma = 0.0D;
      double cosSigma = 0.0D;
      double sigma = 0.0D;
      double cosSqAlpha = 0.0D;
      double cos2SigmaM = 0.0D;
      double sinLambda = 0.0D;
      double cosLambda = 0.0D;
      // Caps the loop at 100 passes; if lambda has not settled by then, the last values are used
      // anyway.
      int iterationsLeft = 100;
      double lambda = lonDiff;
      double nextLambda;
      // previousLambda starts at 2π, so the first convergence test passes unless the longitude
      // difference itself is 2π.
      for (double previousLambda = 6.283185307179586D; Math.abs(lambda - previousLambda) > 1.0E-12D && iterationsLeft > 0; previousLambda = lambda, lambda = nextLambda) {
         iterationsLeft--;
         sinLambda = Math.sin(lambda);
         cosLambda = Math.cos(lambda);
         sinSigma = Math.sqrt(square(cosU2 * sinLambda) + square(cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));
         // When sinSigma is within 1e-12 of zero, for example for two identical points, the method
         // returns distance 0 and bearing 0.
         if (Math.abs(sinSigma) <= 1.0E-12D) {
            return Pair.create(0.0D, 0.0F);
         }

         double cosU1CosU2 = cosU1 * cosU2;
         cosSigma = sinU1 * sinU2 + cosU1CosU2 * cosLambda;
         sigma = Math.atan2(sinSigma, cosSigma);
         double sinAlpha = cosU1CosU2 * sinLambda / sinSigma;
         cosSqAlpha = 1.0D - square(sinAlpha);
         // cosSqAlpha near zero arises for lines along the equator, and cos2SigmaM is then set to
         // 0 so it is never divided by zero.
         if (!(Math.abs(cosSqAlpha) <= 1.0E-12D)) {
            cos2SigmaM = cosSigma - sinU1 * 2.0D * sinU2 / cosSqAlpha;
         } else {
            cos2SigmaM = 0.0D;
         }

         double coefC = 0.00020955066654671753D * cosSqAlpha * ((4.0D - 3.0D * cosSqAlpha) * 0.0033528106647474805D + 4.0D);
         nextLambda = lonDiff + (1.0D - coefC) * 0.0033528106647474805D * sinAlpha * (sigma + coefC * sinSigma * (cos2SigmaM + coefC * cosSigma * (square(cos2SigmaM) * 2.0D + -1.0D)));
      }

      double uSq = cosSqAlpha * (square(6378137.0D) - square(6356752.3142D)) / square(6356752.3142D);
      double coefA = uSq / 16384.0D * (((320.0D - 175.0D * uSq) * uSq + -768.0D) * uSq + 4096.0D) + 1.0D;
      double coefB = uSq / 1024.0D * (uSq * ((74.0D - 47.0D * uSq) * uSq + -128.0D) + 256.0D);
      double deltaSigma = coefB * sinSigma * (cos2SigmaM + coefB / 4.0D * (cosSigma * (square(cos2SigmaM) * 2.0D + -1.0D) - coefB / 6.0D * cos2SigmaM * (square(sinSigma) * 4.0D + -3.0D) * (square(cos2SigmaM) * 4.0D + -3.0D)));
      float azimuth = (float)Math.atan2(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
      // atan2 yields -π..π, and negative angles are shifted by a full turn so the bearing is
      // 0..360; for example -π/2 becomes 270.
      float azimuthDeg = (float)Math.toDegrees(azimuth < 0.0F ? azimuth + 6.2831855F : azimuth);
      // Distance is the polar radius times A times (sigma − deltaSigma), returned in a Pair with
      // the bearing.
      return Pair.create(coefA * 6356752.3142D * (sigma - deltaSigma), azimuthDeg);
   }

   // difference to the central meridian of the 6 degree zone, scaled by the sine of the latitude
   public static float meridianConvergence(PointD point) {
      double lon = point.x;
      // Example: lon 37.6 gives floor(37.6/6) = 6 and a central meridian of (6+1)·6−3 = 39, so the
      // difference is −1.4, which becomes −0.7 at latitude 30.
      return (float)((lon - ((Math.floor(lon / 6.0D) + 1.0D) * 6.0D - 3.0D)) * Math.sin(Math.toRadians(point.y)));
   }

   private static double sphericalDistance(PointD from, PointD to) {
      // Spherical law of cosines. The cosine is clamped to 1 because rounding can push it slightly
      // above 1, and acos would then return NaN, for example for identical points.
      return ellipsoidFactor * Math.acos(Math.min(1.0D, DegreeMath.sinDeg(from.y) * DegreeMath.sinDeg(to.y) + DegreeMath.cosDeg(from.y) * DegreeMath.cosDeg(to.y) * DegreeMath.cosDeg(from.x - to.x)));
   }

   private static double square(double value) {
      return value * value;
   }
}
