package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeodesicTest {
    /** Geoscience Australia's example: Flinders Peak to Buninyong, 54 972.271 m at 306°52′05.37″. */
    @Test
    public void distanceAndAzimuthBetweenKnownPoints() {
        PointD flindersPeak = new PointD(144 + 25 / 60.0 + 29.52440 / 3600, -(37 + 57 / 60.0 + 3.72030 / 3600));
        PointD buninyong = new PointD(143 + 55 / 60.0 + 35.38390 / 3600, -(37 + 39 / 60.0 + 10.15610 / 3600));
        Pair<Double, Float> result = GeodesicMath.inverseGeodesic(flindersPeak, buninyong);
        assertEquals(54972.271, result.first, 0.01);
        assertEquals(306 + 52 / 60.0 + 5.37 / 3600, result.second, 1e-4);
    }
}
