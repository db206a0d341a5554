package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Reference values: PROJ with EPSG:5044 (GOST R 51794-2008) and the Gauss-Krüger zone 7/6 projections. */
public class GeoProjectorTest {
    @Test
    public void wgs84ToSk42RectangularAndBack() {
        CoordinatePair moscow = CoordinatePair.of(55.7520, 37.6175);

        CoordinatePair sk42 = GeoProjector.fromWgs84(moscow);
        assertEquals(55.751957363, sk42.latitude, 1e-7);
        assertEquals(37.619374273, sk42.longitude, 1e-7);

        DoublePair rect = GeoProjector.projectRectangular(moscow);
        assertEquals(6181917.78, rect.first, 0.05);
        assertEquals(7413309.67, rect.second, 0.05);

        CoordinatePair back = GeoProjector.unprojectRectangular(rect);
        assertEquals(55.7520, back.latitude, 1e-8);
        assertEquals(37.6175, back.longitude, 1e-8);

        DoublePair petersburg = GeoProjector.projectRectangular(CoordinatePair.of(59.9386, 30.3141));
        assertEquals(6650392.47, petersburg.first, 0.05);
        assertEquals(6350000.11, petersburg.second, 0.05);
        assertEquals("61-81918, 74-13310", GeoUtils.formatPosition(55.7520, 37.6175, CoordinateFormat.SK42_RECTANGULAR));
    }

    @Test
    public void southPolarStereographicComesBack() {
        ProjectionConverter converter = new ProjectionConverter();
        assertEquals(0L, converter.projectForward(Math.toRadians(-80), Math.toRadians(30)));
        assertEquals(0L, converter.convertInput(converter.getHemisphere(), converter.getX(), converter.getFlags()));
        assertEquals(-80, Math.toDegrees(converter.getEasting()), 1e-6);
        assertEquals(30, Math.toDegrees(converter.getNorthing()), 1e-6);
    }
}
