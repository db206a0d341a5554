package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BilinearElevationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 3 x 3 tile at 0.05° over 48.4..48.5 N, 10.7..10.8 E whose height is 100 + 4000 * dLat + 400 * dLon. */
    @Test
    public void readsHeightFromTerrainTile() throws Exception {
        File dir = new File(folder.getRoot(), "48/10");
        assertTrue(dir.mkdirs());
        byte[] data = new byte[18];
        for (int north = 0; north < 3; north++) {
            for (int east = 0; east < 3; east++) {
                int raw = 200 * (2 - north) + 20 * east;
                data[(north * 3 + east) * 2] = (byte) (raw >> 8);
                data[(north * 3 + east) * 2 + 1] = (byte) raw;
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "4_7.data"))) {
            out.write(data);
        }
        try (FileWriter out = new FileWriter(new File(dir, "4_7.json"))) {
            out.write("{\"rows\":3,\"cols\":3,\"lat_min\":48.4,\"lng_min\":10.7,\"step_lat\":0.05,"
                    + "\"step_lng\":0.05,\"base_height\":100,\"bytes_per_point\":2}");
        }

        BilinearElevation elevation = new BilinearElevation(folder.getRoot().getPath());
        assertEquals(188.0, elevation.elevationAt(new PointD(10.72, 48.42)), 1e-6);
        assertEquals(Double.NaN, elevation.elevationAt(new PointD(20.72, 48.42)), 0);
    }
}
