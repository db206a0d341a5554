/*
 * Declares int constants, each named after a color. Every field is public, static and final; most
 * get their value inline, while eight are blank finals that the static block fills in when the
 * class is first initialized. Taken in declaration order, including the ones set in the static
 * block, the values strictly increase. No two fields share a value, but the sequence skips numbers
 * in several places.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. It has no instance state and all its members are
 * static, so callers read the fields through the class name.
 */
public final class ColorResources {
    /**
     * A field with an inline constant initializer is a compile-time constant under the Java
     * language rules. Its value is copied into any class that reads it when that class is
     * compiled, and it may be used as a case label in a switch.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Declared without an initializer, this field and the next are not compile-time constants.
     * Readers fetch the value at run time, after the static block has assigned it, and the field
     * cannot appear as a switch case label. Its value, 2131099653, sits between
     * abc_color_highlight_material and abc_hint_foreground_material_dark, which keeps the
     * ascending order.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    /**
     * These six blank finals take 2131099667 through 2131099672 from the static block, filling the
     * run between abc_secondary_text_material_light and accent_material_dark. Like the two above,
     * they are read at run time rather than inlined.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int androidx_core_ripple_material_light = 2131099675;
    public static final int androidx_core_secondary_text_default_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099677;
    public static final int background_floating_material_light = 2131099678;
    public static final int background_material_dark = 2131099679;
    public static final int background_material_light = 2131099680;
    public static final int bright_foreground_disabled_material_dark = 2131099681;
    public static final int bright_foreground_disabled_material_light = 2131099682;
    public static final int bright_foreground_inverse_material_dark = 2131099683;
    public static final int bright_foreground_inverse_material_light = 2131099684;
    public static final int bright_foreground_material_dark = 2131099685;
    public static final int bright_foreground_material_light = 2131099686;
    /**
     * From here the values stop being consecutive. button_material_dark is seven above
     * bright_foreground_material_light, and later groups skip further, so neighbouring names do
     * not imply neighbouring numbers.
     */
    public static final int button_material_dark = 2131099693;
    public static final int button_material_light = 2131099694;
    public static final int dim_foreground_disabled_material_dark = 2131099739;
    public static final int dim_foreground_disabled_material_light = 2131099740;
    public static final int dim_foreground_material_dark = 2131099741;
    public static final int dim_foreground_material_light = 2131099742;
    public static final int error_color_material_dark = 2131099743;
    public static final int error_color_material_light = 2131099744;
    public static final int foreground_material_dark = 2131099745;
    public static final int foreground_material_light = 2131099746;
    public static final int highlighted_text_material_dark = 2131099747;
    public static final int highlighted_text_material_light = 2131099748;
    public static final int material_blue_grey_800 = 2131099753;
    public static final int material_blue_grey_900 = 2131099754;
    public static final int material_blue_grey_950 = 2131099755;
    public static final int material_deep_teal_200 = 2131099757;
    public static final int material_deep_teal_500 = 2131099758;
    public static final int material_grey_100 = 2131099759;
    public static final int material_grey_300 = 2131099760;
    public static final int material_grey_50 = 2131099761;
    public static final int material_grey_600 = 2131099762;
    public static final int material_grey_800 = 2131099763;
    public static final int material_grey_850 = 2131099764;
    public static final int material_grey_900 = 2131099765;
    public static final int notification_action_color_filter = 2131099843;
    public static final int notification_icon_bg_color = 2131099844;
    public static final int primary_dark_material_dark = 2131099846;
    public static final int primary_dark_material_light = 2131099847;
    public static final int primary_material_dark = 2131099848;
    public static final int primary_material_light = 2131099849;
    public static final int primary_text_default_material_dark = 2131099850;
    public static final int primary_text_default_material_light = 2131099851;
    public static final int primary_text_disabled_material_dark = 2131099852;
    public static final int primary_text_disabled_material_light = 2131099853;
    public static final int ripple_material_dark = 2131099855;
    public static final int ripple_material_light = 2131099856;
    public static final int secondary_text_default_material_dark = 2131099857;
    public static final int secondary_text_default_material_light = 2131099858;
    public static final int secondary_text_disabled_material_dark = 2131099859;
    public static final int secondary_text_disabled_material_light = 2131099860;
    public static final int switch_thumb_disabled_material_dark = 2131099864;
    public static final int switch_thumb_disabled_material_light = 2131099865;
    public static final int switch_thumb_material_dark = 2131099866;
    public static final int switch_thumb_material_light = 2131099867;
    public static final int switch_thumb_normal_material_dark = 2131099868;
    public static final int switch_thumb_normal_material_light = 2131099869;
    public static final int tooltip_background_dark = 2131099872;
    public static final int tooltip_background_light = 2131099873;

    static {
        // Each blank final must be assigned exactly once before this block ends, or the class does
        // not compile. The assignments are plain literals, so initialization cannot throw.
        abc_decor_view_status_guard = 2131099653;
        abc_decor_view_status_guard_light = 2131099654;
        abc_tint_btn_checkable = 2131099667;
        abc_tint_default = 2131099668;
        abc_tint_edittext = 2131099669;
        abc_tint_seek_thumb = 2131099670;
        abc_tint_spinner = 2131099671;
        abc_tint_switch_track = 2131099672;
    }
}
