package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateFormatTest {
    @Test
    public void formatsAndParsesDms() {
        String text = GeoUtils.formatPosition(55.7584, -37.619444, CoordinateFormat.WGS84_DDMMSSSSS);
        assertEquals("N55°45′30.2″, W037°37′10.0″", text);
        CoordinatePair back = GeoUtils.parseCoordinate(text, CoordinateFormat.WGS84_DDMMSSSSS);
        assertEquals(55.7584, back.latitude, 2e-5);
        assertEquals(-37.619444, back.longitude, 2e-5);

        assertEquals("N55°45′30″", UnitFormatter.formatDms(55.7584, GeoUtils.CoordinateAxis.Lat));
        assertEquals("E37°", UnitFormatter.formatDms(37.0, GeoUtils.CoordinateAxis.Lon));
    }
}
