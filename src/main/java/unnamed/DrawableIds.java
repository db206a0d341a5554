/*
 * Integer identifiers for drawable resources, mostly notification backgrounds and icon
 * backgrounds, held as static constants so that code can refer to them by name.
 */
package unnamed;

public final class DrawableIds {

  public static final int abc_vector_test;
  public static final int notification_action_background = 2131230976;
  public static final int notification_bg = 2131230977;
  public static final int notification_bg_low = 2131230978;
  public static final int notification_bg_low_normal = 2131230979;
  public static final int notification_bg_low_pressed = 2131230980;
  public static final int notification_bg_normal = 2131230981;
  public static final int notification_bg_normal_pressed = 2131230982;
  public static final int notification_icon_background = 2131230983;
  public static final int notification_template_icon_bg = 2131230984;
  public static final int notification_template_icon_low_bg = 2131230985;
  public static final int notification_tile_bg = 2131230986;
  public static final int notify_panel_notification_icon_bg = 2131230987;

  static {
    // Because it is set in the static initializer, this field is not a compile-time constant. Code
    // that reads it gets the value when the class initializes instead of having it inlined.
    abc_vector_test = 2131230811;
  }
}
