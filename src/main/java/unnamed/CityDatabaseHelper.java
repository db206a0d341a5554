/*
 * Provides read access to a prebuilt SQLite city database shipped in the app assets. The
 * constructor copies that asset to db/Cities.sqlite under the app's files directory when the file
 * does not exist yet. After that, open2 opens the copy directly, query runs raw SQL on the open
 * handle, and close releases it. The SQLiteOpenHelper create and upgrade hooks are empty because
 * the schema and data come from the copied file.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CityDatabaseHelper extends SQLiteOpenHelper {
    private Context context;
    private SQLiteDatabase database;

    public CityDatabaseHelper(Context context) throws IOException {
        super(context, "Cities.sqlite", null, 1);
        this.context = context;
        // Copy the bundled database out of the assets on first use
        if (!new File(getDatabasePath()).exists()) {
            InputStream is = context.getAssets().open("Cities.sqlite");
            String filename = getDatabasePath();
            OutputStream os = null;
            try {
                FileUtils.ensureExists(FileUtils.getParentPath(filename));
                os = new FileOutputStream(filename);
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = is.read(buffer);
                    if (length != -1) {
                        os.write(buffer, 0, length);
                    } else {
                        os.flush();
                        os.close();
                        is.close();
                        return;
                    }
                }
            } catch (IOException e) {
                // On a failed copy the partial file is deleted so the next construction retries
                // the copy instead of finding an incomplete database, and the error is rethrown.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
                new File(filename).delete();
                throw e;
            } finally {
                is.close();
            }
        }
    }

    /**
     * Path under the app's files directory, which open2 opens directly instead of going through
     * the helper's own database lookup.
     */
    private String getDatabasePath() {
        return FileUtils.joinPaths(this.context.getFilesDir().getAbsolutePath(), "db", "Cities.sqlite");
    }

    /**
     * Opens at most once; later calls keep the existing handle.
     */
    public void open2() {
        if (this.database == null) {
            this.database = SQLiteDatabase.openDatabase(getDatabasePath(), null, 1);
        }
    }

    @Override
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
            this.database = null;
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Returns null until open2 has run, and again after close.
     */
    public Cursor query(String sql) {
        if (this.database != null) {
            return this.database.rawQuery(sql, null);
        }
        return null;
    }
}
