package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.App;
import app.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** A map layer reads its tiles from an MBTiles database made beside the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileLayerTest {

    @Test
    public void tileIsReadFromTheLayerDatabase() {
        App app = StandInSupport.startApp();
        String name = "layer7-" + System.nanoTime();
        File file = new File(App.getProfileStore().getMapsDirFor(7), name + ".mbtiles");

        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        file.getAbsoluteFile().getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getAbsolutePath(), null);
        db.execSQL("CREATE TABLE tiles( zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB, cmbt_tile_last_modified INTEGER, cmbt_tile_last_check_for_updates INTEGER, cmbt_tile_data_length INTEGER)");
        db.execSQL("CREATE TABLE metadata( name TEXT, value TEXT )");
        ContentValues row = new ContentValues();
        row.put("zoom_level", 9);
        row.put("tile_column", 300);
        row.put("tile_row", 311); // MBTiles rows count from the south: row 200 of 512
        row.put("tile_data", png.toByteArray());
        db.insert("tiles", null, row);
        db.setVersion(MbTilesSource.DbVersion.CURRENT.getCode());
        db.close();

        MapLayer layer = new MapLayer();
        layer.setId(7);
        layer.init(app, name);
        TileRecord found = CacheStore.find(Thread.currentThread().getId(), new CachedTile(new Place(300, 200, 9), layer));
        assertEquals(Color.GREEN, found.getBitmap().getPixel(8, 8));
        assertNull(CacheStore.find(Thread.currentThread().getId(), new CachedTile(300, 311, 9, layer)));
        layer.release();
    }
}
