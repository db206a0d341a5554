package unnamed;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import app.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/** Fixes recorded while tracking are stored, read back by a new recorder and written as GPX. */
@RunWith(RobolectricTestRunner.class)
public class TrackRecorderTest {

	@Test
	public void recordedTrackIsStoredAndExported() throws Exception {
		StandInSupport.startApp();
		// A recorder left by an earlier test's application goes, as at a logout.
		TrackRecorder.destroy();
		TrackRecorder.getInstance().setTracking(true);
		for (int i = 0; i < 3; i++) {
			Location fix = new Location("gps");
			fix.setLatitude(55.0 + i * 0.001);
			fix.setLongitude(37.0);
			fix.setTime(1700000000000L + i * 1000);
			TrackRecorder.getInstance().recordLocation(fix);
		}
		TrackRecorder.destroy();

		RouteSegment stored = TrackRecorder.getInstance().getTracks().get(0);
		List<Location> points = TrackRecorder.getInstance().getTrackPoints(stored);
		assertEquals(3, points.size());
		assertEquals(55.002, points.get(2).getLatitude(), 1e-9);

		TrackSegment segment = new TrackSegment();
		for (Location l : points) {
			Waypoint p = new Waypoint(l.getLatitude(), l.getLongitude());
			p.setTime(new Date(l.getTime()));
			segment.addPoint(p);
		}
		Track track = new Track();
		track.addSegment(segment);
		GpxData gpx = new GpxData();
		gpx.setVersion("1.1");
		gpx.addTrack(track);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new GpxWriter().writeGpx(gpx, out);

		GpxData back = new GpxParser().parseGpx(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(3, back.getTracks().get(0).getSegments().get(0).getPoints().size());
		assertEquals(1700000002000L, back.getTracks().get(0).getSegments().get(0).getPoints().get(2).getTime().getTime());
	}
}
