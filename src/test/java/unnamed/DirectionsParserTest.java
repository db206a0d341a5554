package unnamed;

import static org.junit.Assert.assertEquals;

import app.StandInSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route's encoded polyline becomes way points. */
@RunWith(RobolectricTestRunner.class)
public class DirectionsParserTest {

	@Test
	public void decodesThePolyline() {
		StandInSupport.startApp();
		List<GeoPoint> points = new DirectionsParser().parseRoutes(
				"{\"routes\":[{\"overview_polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}");
		assertEquals(3, points.size());
		assertEquals(38.5, points.get(0).y, 1e-9);
		assertEquals(-120.2, points.get(0).x, 1e-9);
		assertEquals(40.7, points.get(1).y, 1e-9);
		assertEquals(-120.95, points.get(1).x, 1e-9);
		assertEquals(43.252, points.get(2).y, 1e-9);
		assertEquals(-126.453, points.get(2).x, 1e-9);
	}
}
