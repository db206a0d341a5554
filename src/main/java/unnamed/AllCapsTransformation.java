/*
 * Upper-cases a view's displayed text in the locale read from the context's configuration at
 * construction, leaving the stored text unchanged; focus changes need no handling.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements android.text.method.TransformationMethod {
   private Locale locale;
 
   public AllCapsTransformation(Context context) {
	   Resources res = context.getResources();
	   Configuration config = res.getConfiguration();
	   locale = config.locale;
   }
 
   @Override
   public CharSequence getTransformation(CharSequence source, View view) {
      // A null source stays null; any other CharSequence is flattened to a String first, so any
      // spans it carried are dropped.
      return source != null ? source.toString().toUpperCase(locale) : null;
   }
 
   @Override
   public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
