/*
 * Caches cursor column indexes by name; the first cursor's answer, including -1 for a missing
 * column, is reused for every later cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class ColumnIndexCache {
    private Map<String, Integer> columnIndexes = new HashMap<>();

    public Integer getColumnIndex(Cursor cursor, String columnName) {
        Integer columnIndex = columnIndexes.get(columnName);
        if (columnIndex == null)
            columnIndexes.put(columnName, columnIndex = cursor.getColumnIndex(columnName));
        return columnIndex;
    }
}
