package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.App;
import app.SessionTestSupport;
import objects.model.ObjLayer;
import objects.model.ObjPlaceable;
import objects.model.TrackedObject;
import standin.StandInServer;
import unnamed.LinePointFlags;
import unnamed.RouteSegment;
import unnamed.TrackRecorder;

/** A .gpx opened with ACTION_VIEW becomes a layer; a geo: link selects and pans. */
@RunWith(RobolectricTestRunner.class)
public class MapViewIntentTest {

	private static boolean hasLabel(Class<?> type, String label) {
		for (TrackedObject o : App.getStateManager().getObjects().values())
			if (type.isInstance(o) && label.equals(((ObjPlaceable) o).getLabel())) return true;
		return false;
	}

	@Test
	public void gpxFileBecomesLayer() throws Exception {
		StandInServer server = SessionTestSupport.login("alice", "secret", 2, 12, 13, 16, 20, 21, 22, 23, 24, 25, 27);
		try {
			File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.gpx");
			Files.write(file.toPath(), ("<?xml version=\"1.0\"?><!-- exported --><gpx version=\"1.1\" creator=\"t\"><metadata><name>Trip</name></metadata>"
					+ "<wpt lat=\"55.1\" lon=\"37.1\"><name>Camp</name></wpt>"
					+ "<trk><name>Walk</name><trkseg><trkpt lat=\"55.2\" lon=\"37.2\"><time>2026-01-01T10:00:00Z</time></trkpt>"
					+ "<trkpt lat=\"55.3\" lon=\"37.3\"><time>2026-01-01T10:01:00Z</time></trkpt></trkseg></trk></gpx>").getBytes(StandardCharsets.UTF_8));
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
			Robolectric.buildActivity(MapActivity.class, intent).setup();

			assertTrue(hasLabel(ObjLayer.class, "Trip"));
			assertTrue(hasLabel(ObjPlaceable.class, "Camp"));
			boolean walk = false;
			for (RouteSegment track : TrackRecorder.getInstance().getTracks())
				if ("Walk".equals(track.name)) walk = TrackRecorder.getInstance().getTrackPoints(track).size() == 2;
			assertTrue(walk);
		} finally {
			server.stop();
		}
	}

	@Test
	public void geoLinkSelectsPoint() throws Exception {
		StandInServer server = SessionTestSupport.login("alice", "secret", 2, 12, 13, 16, 20, 21, 22, 23, 24, 25, 27);
		try {
			Robolectric.buildActivity(MapActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.1,11.5;u=30"))).setup();
			assertEquals(11.5, LinePointFlags.getSelectedPoint().x, 1e-9);
			assertEquals(48.1, LinePointFlags.getSelectedPoint().y, 1e-9);
			Robolectric.buildActivity(MapActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.2,11.6?z=10"))).setup();
			assertEquals(11.6, LinePointFlags.getSelectedPoint().x, 1e-9);
		} finally {
			server.stop();
		}
	}
}
