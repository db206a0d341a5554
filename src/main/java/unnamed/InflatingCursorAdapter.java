/*
 * CursorAdapter base that inflates one layout resource for both list rows and drop-down rows, so
 * subclasses only bind cursor data.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {
   private int dropDownLayoutId;
   private LayoutInflater inflater;
   private int layoutId;

   @Deprecated
   public InflatingCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
      super(context, cursor, autoRequery);
      this.layoutId = layout;
      this.dropDownLayoutId = layout;
      // The inflater is looked up once through the layout inflater system service and reused for
      // every new view.
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // attachToRoot is false because the adapter's parent adds the returned view itself; parent
      // still supplies the layout params.
      return this.inflater.inflate(this.layoutId, parent, false);
   }

   @Override
   public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
      return this.inflater.inflate(this.dropDownLayoutId, parent, false);
   }
}
