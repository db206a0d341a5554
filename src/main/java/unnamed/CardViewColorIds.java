/*
 * Holds four int constants named for card background and shadow colours, with consecutive values
 * 2131099695 to 2131099698.
 */
package unnamed;

public final class CardViewColorIds {
    public static final int cardview_dark_background = 2131099695;
    public static final int cardview_light_background = 2131099696;
    public static final int cardview_shadow_end_color = 2131099697;
    public static final int cardview_shadow_start_color = 2131099698;
}
