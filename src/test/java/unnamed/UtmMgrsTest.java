package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Reference values: PROJ utm (WGS84); the Washington Monument is 18S UJ 23487 06483. */
public class UtmMgrsTest {
    @Test
    public void utmOfKnownPointsAndBack() {
        UtmCoordinate moscow = UtmCoordinate.fromAngles(Angle.fromDegrees(55.7520), Angle.fromDegrees(37.6175));
        assertEquals(37, moscow.getZone());
        assertEquals(413228.25, moscow.getEasting(), 0.01);
        assertEquals(6179343.84, moscow.getNorthing(), 0.01);
        assertEquals("37 N 413228E 6179343N", moscow.toString());

        UtmCoordinate sydney = UtmCoordinate.fromAngles(Angle.fromDegrees(-33.8568), Angle.fromDegrees(151.2153));
        assertEquals(56, sydney.getZone());
        assertEquals(334900.57, sydney.getEasting(), 0.01);
        assertEquals(6252288.75, sydney.getNorthing(), 0.01);

        CoordinatePair parsed = GeoUtils.parseCoordinate("56 S 334900.57E 6252288.75N", CoordinateFormat.UTM);
        assertEquals(-33.8568, parsed.latitude, 1e-6);
        assertEquals(151.2153, parsed.longitude, 1e-6);
    }

    @Test
    public void mgrsOfKnownPointsAndBack() {
        assertEquals("18S UJ 23486 06483", MgrsCoordinate.fromAngles(Angle.fromDegrees(38.8895), Angle.fromDegrees(-77.0352)).toString());
        assertEquals("37U DB 13228 79343", GeoUtils.formatPosition(55.7520, 37.6175, CoordinateFormat.MGRS));

        MgrsCoordinate monument = MgrsCoordinate.parse("18SUJ2348706483");
        assertEquals(38.8895, monument.getLatitude().degrees, 1e-4);
        assertEquals(-77.0352, monument.getLongitude().degrees, 1e-4);
        MgrsCoordinate sydney = MgrsCoordinate.parse(MgrsCoordinate.fromAngles(Angle.fromDegrees(-33.8568), Angle.fromDegrees(151.2153)).toString());
        assertEquals(-33.8568, sydney.getLatitude().degrees, 1e-4);
        assertEquals(151.2153, sydney.getLongitude().degrees, 1e-4);
    }
}
