/*
 * Opens or creates an MBTiles-style SQLite file holding tile images and name/value metadata, with
 * extra per-tile columns for modification time, last update check and data length. A new file gets
 * its schema, then metadata copied from the MapLayerInfo given at construction. An existing file
 * older than Version_183 is upgraded by adding the two later columns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;

public class TileDatabase extends SQLiteOpenHelper {

	/**
	 * Every tiles column except the tile_data blob, in table order.
	 */
	public static final String[] TILE_COLUMNS = { "zoom_level", "tile_column", "tile_row", "cmbt_tile_last_modified", "cmbt_tile_last_check_for_updates", "cmbt_tile_data_length"};
    private final MapLayerInfo source;

    public TileDatabase(Context context, String name, MbTilesSource.DbVersion version, MapLayerInfo source) {
        // The helper's schema version is the DbVersion code, which decides whether onUpgrade runs.
        super(context, name, null, version.getCode());
        this.source = source;
    }
    
    private void writeMetadata(SQLiteDatabase db) {
        insertMetadata(db, "name", source.getName());
        insertMetadata(db, "type", source.getType());
        insertMetadata(db, "version", source.getVersion());
        insertMetadata(db, "description", source.getAttribution());
        insertMetadata(db, "format", source.getFormat());
        insertMetadata(db, "bounds", source.getDescription());
        Map<String, String> params = source.getParams();
        // Extra params follow the standard keys; since metadata names are unique, insert rejects a
        // reused key by returning -1, so the first value stays.
        if(params != null) {
        	for (Map.Entry<String, String> entry : params.entrySet()) {
        		insertMetadata(db, entry.getKey(), entry.getValue());
        	}	
        }        
    }
    
    private void insertMetadata(SQLiteDatabase db, String nameData, String valueData) {
        ContentValues valueCv = new ContentValues();
        valueCv.put ("name", nameData);
        valueCv.put ("value", valueData);
        db.insert("metadata", null, valueCv);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tiles( zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB, cmbt_tile_last_modified INTEGER, cmbt_tile_last_check_for_updates INTEGER, cmbt_tile_data_length INTEGER)");
        db.execSQL("CREATE TABLE metadata( name TEXT, value TEXT )");
        // Indexes exist before writeMetadata runs, so the unique name rule already applies to its
        // inserts.
        db.execSQL("CREATE UNIQUE INDEX tiles_index ON tiles (zoom_level, tile_column, tile_row)");
        db.execSQL("CREATE UNIQUE INDEX names ON metadata( name)");
        writeMetadata(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	if (oldVersion < MbTilesSource.DbVersion.Version_183.getCode()) {
    		// Existing rows get 0 in both new columns.
    		db.execSQL("ALTER TABLE tiles ADD COLUMN cmbt_tile_last_check_for_updates INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE tiles ADD COLUMN cmbt_tile_data_length INTEGER DEFAULT 0");
    	}
    }

}
