/*
 * Makes a PopupMenu show its item icons by finding its private mPopup field through reflection and
 * calling setForceShowIcon(true) on the object it holds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PopupIconHelper
{
    public static void forceShowPopupIcon( androidx.appcompat.widget.PopupMenu popupMenu ) {
        try {
            // getDeclaredFields covers only the runtime class itself, so for a subclass of
            // PopupMenu no field matches and the menu stays unchanged.
            for ( Field field : popupMenu.getClass().getDeclaredFields() ) {
                if ( "mPopup".equals( field.getName() ) ) {
                    field.setAccessible( true );
                    Object menuHelper = field.get( popupMenu );
                    Class<?> classPopupHelper = Class.forName( menuHelper.getClass().getName() );
                    // getMethod finds only public methods, including inherited ones.
                    Method setForceIcons = classPopupHelper.getMethod( "setForceShowIcon", boolean.class );
                    setForceIcons.invoke( menuHelper, true );
                    break;
                }
            }
        } catch ( Exception e ) {
        	// reflection failures leave the popup unchanged
        }
    }
}
