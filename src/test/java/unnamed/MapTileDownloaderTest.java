package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import app.App;
import app.StandInSupport;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Map areas downloaded from the stand-in (tiles and terrain) and read back by the app's own readers. */
@RunWith(RobolectricTestRunner.class)
public class MapTileDownloaderTest {
	private static final double WEST = 30.50, SOUTH = 50.40, EAST = 30.52, NORTH = 50.42;
	private StandInServer server;

	/** A sink that stops after the given number of tile progress reports (never when negative). */
	public static class Sink implements EventSink {
		final int stopAfter;
		int tileReports, terrainReports;

		public Sink(int stopAfter) {
			this.stopAfter = stopAfter;
		}

		public boolean isEnabled() { return true; }

		public boolean isReady() { return stopAfter >= 0 && tileReports >= stopAfter; }

		public void onTilesProgress(int a, int b, int c, int d, int e, int f, long g, long h,
				Pair<Integer, Integer> i, Pair<Long, Long> j, boolean k, boolean l) { tileReports++; }

		public void onTerrainProgress(int a, int b, int c, int d, boolean e) { terrainReports++; }

		public void onSkipHandled() { }
	}

	@Before
	public void signIn() throws Exception {
		StandInSupport.startApp();
		server = StandInSupport.startServer("demo", "demo");
		server.addArea(7, "Test area", WEST, SOUTH, EAST, NORTH, 1, 12, 13);
		App.getProfileStore().checkCredentials("demo", "demo");
		App.getInstance().requestSession(null, false);
		StandInSupport.finishRequests();
		App.getProfileStore().saveLogin();
		// As the map screen does: the session's layers open their tile databases.
		new UnitTracker().refreshLayers(RuntimeEnvironment.getApplication(), App.getUserSession());
	}

	@After
	public void stop() {
		server.stop();
	}

	private List<MapArea> areas() {
		List<MapArea> areas = new ObjectListLoader(RuntimeEnvironment.getApplication()).loadInBackground();
		assertEquals(1, areas.size());
		return areas;
	}

	private static int column(double lon, int zoom) {
		return (int) Math.floor((lon + 180) / 360 * (1 << zoom));
	}

	private static int row(double lat, int zoom) {
		double rad = Math.toRadians(lat);
		return (int) Math.floor((1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * (1 << zoom));
	}

	private static TileRecord storedTile(int zoom, double lon, double lat) {
		MapLayer layer = App.getAccount().getLayers().get(0);
		return layer.getCache().getRecord(Thread.currentThread().getId(), zoom, column(lon, zoom), row(lat, zoom), true);
	}

	private static double height(double lon, double lat) {
		return App.getDeclinationCalculator().getModelDeclination(new PointD(lon, lat));
	}

	@Test
	public void areaDownloadsTilesAndTerrain() throws Exception {
		MapTileDownloader downloader = new MapTileDownloader();
		downloader.download(false, areas(), new Sink(-1));

		assertTrue(downloader.isSuccessful());
		assertEquals(7, downloader.getCompletedTasks().get(0).getId());
		TileRecord tile = storedTile(13, 30.51, 50.41);
		assertNotNull(tile);
		int rgb = ImageIO.read(new ByteArrayInputStream(tile.getData())).getRGB(128, 200) & 0xFFFFFF;
		assertEquals(StandInServer.tileColour(1, 13, column(30.51, 13), row(50.41, 13)), rgb);
		assertEquals(StandInServer.height(50.415, 30.513), height(30.513, 50.415), 1.0);
	}

	@Test
	public void terrainOnlyFetchesNoTiles() throws Exception {
		MapTileDownloader downloader = new MapTileDownloader();
		downloader.download(true, areas(), new Sink(-1));

		assertTrue(downloader.isSuccessful());
		assertEquals(0, server.getTileRequests());
		assertNull(storedTile(13, 30.51, 50.41));
		assertEquals(StandInServer.height(50.405, 30.505), height(30.505, 50.405), 1.0);
	}

	@Test
	public void cancelMidwayStopsTheTiles() throws Exception {
		MapTileDownloader downloader = new MapTileDownloader();
		Sink sink = new Sink(4);
		downloader.download(false, areas(), sink);

		assertTrue(downloader.getCompletedTasks().isEmpty());
		assertTrue(server.getTileRequests() < 4);
		assertFalse(downloader.hasError());
	}

	@Test
	public void httpErrorIsReportedAndRetried() throws Exception {
		server.failNext("/api/tile/", 500, 1);
		MapTileDownloader downloader = new MapTileDownloader();
		downloader.download(false, areas(), new Sink(-1));
		assertTrue(downloader.hasError());
		assertTrue(downloader.getCompletedTasks().isEmpty());

		// The retry (a later call with no list) carries on where the first one stopped.
		MapTileDownloader retry = new MapTileDownloader();
		retry.download(false, null, new Sink(-1));
		assertTrue(retry.isSuccessful());
		assertEquals(1, retry.getCompletedTasks().size());
		assertNotNull(storedTile(12, 30.51, 50.41));
	}
}
