/*
 * Int identifiers for text entries, grouped by name prefix: abc_*, coordinate_system_format_*,
 * search and status-bar entries, and units_* for angles, distances, measurement systems, speeds
 * and areas. SpeedUnit passes the units_speed_notation_* values to Context.getString, so at least
 * those are string resource ids. Two kinds of declaration are mixed: constants with an
 * initializer, and blank finals assigned once in the static block.
 */
package unnamed;

public final class UnitStringIds {
    /**
     * Fields initialized in their declaration are compile-time constants, so the compiler copies
     * their values into every class that reads them. Changing one means those classes must be
     * recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131820558;
    public static final int abc_action_bar_up_description = 2131820559;
    public static final int abc_action_menu_overflow_description = 2131820560;
    public static final int abc_action_mode_done = 2131820561;
    public static final int abc_activity_chooser_view_see_all = 2131820562;
    public static final int abc_activitychooserview_choose_application = 2131820563;
    public static final int abc_capital_off = 2131820564;
    public static final int abc_capital_on = 2131820565;
    public static final int abc_menu_alt_shortcut_label = 2131820566;
    public static final int abc_menu_ctrl_shortcut_label = 2131820567;
    public static final int abc_menu_delete_shortcut_label = 2131820568;
    public static final int abc_menu_enter_shortcut_label = 2131820569;
    public static final int abc_menu_function_shortcut_label = 2131820570;
    public static final int abc_menu_meta_shortcut_label = 2131820571;
    public static final int abc_menu_shift_shortcut_label = 2131820572;
    public static final int abc_menu_space_shortcut_label = 2131820573;
    public static final int abc_menu_sym_shortcut_label = 2131820574;
    public static final int abc_prepend_shortcut_label = 2131820575;
    public static final int abc_search_hint = 2131820576;
    public static final int abc_searchview_description_clear = 2131820577;
    public static final int abc_searchview_description_query = 2131820578;
    public static final int abc_searchview_description_search = 2131820579;
    public static final int abc_searchview_description_submit = 2131820580;
    public static final int abc_searchview_description_voice = 2131820581;
    public static final int abc_shareactionprovider_share_with = 2131820582;
    public static final int abc_shareactionprovider_share_with_application = 2131820583;
    public static final int abc_toolbar_collapse_description = 2131820584;
	/**
	 * Fields without an initializer are blank finals. Each must be assigned exactly once in the
	 * static block. As they are not compile-time constants, readers load them from this class at
	 * run time, and they cannot serve as switch case labels.
	 */
	public static final int coordinate_system_format_mgrs;
	public static final int coordinate_system_format_sk42_dddddddd;
	public static final int coordinate_system_format_sk42_ddmmmmmm;
	public static final int coordinate_system_format_sk42_ddmmsssss;
	public static final int coordinate_system_format_sk42_rectanguar;
	public static final int coordinate_system_format_utm;
	public static final int coordinate_system_format_wgs84_dddddddd;
	public static final int coordinate_system_format_wgs84_ddmmmmmm;
	public static final int coordinate_system_format_wgs84_ddmmsssss;
    /**
     * These two are compile-time constants again, unlike the blank finals around them.
     */
    public static final int search_menu_title = 2131821144;
    public static final int status_bar_notification_info_overflow = 2131821196;
	/**
	 * SpeedUnit's constants read three of these when SpeedUnit is initialized, which first runs
	 * this class's static block.
	 */
	public static final int units_angle_degree;
	public static final int units_angle_degree_notation;
	public static final int units_angle_mil_nato;
	public static final int units_angle_mil_nato_notation;
	public static final int units_angle_mil_su;
	public static final int units_angle_mil_su_notation;
	public static final int units_angle_type_azimuth;
	public static final int units_angle_type_direction;
	public static final int units_angle_type_magnetic;
	public static final int units_distance_notation_foot;
	public static final int units_distance_notation_kilometre;
	public static final int units_distance_notation_metre;
	public static final int units_distance_notation_mile;
	public static final int units_distance_notation_yard;
	public static final int units_mesurement_system_imperial;
	public static final int units_mesurement_system_metric;
	public static final int units_speed_notation_kilometre_per_hour;
	public static final int units_speed_notation_metre_per_second;
	public static final int units_speed_notation_mile_per_hour;
	public static final int units_square_notation_acre;
	public static final int units_square_notation_rood;
	public static final int units_square_notation_squarekilometre;
	public static final int units_square_notation_squaremetre;
	public static final int units_square_notation_squaremile;
	public static final int units_square_notation_squarerod;
	public static final int units_square_notation_squareyard;

	static {
		// A new blank-final field needs a matching assignment here; leaving it out or assigning it
		// twice fails compilation.
		coordinate_system_format_mgrs = 2131820743;
		coordinate_system_format_sk42_dddddddd = 2131820744;
		coordinate_system_format_sk42_ddmmmmmm = 2131820745;
		coordinate_system_format_sk42_ddmmsssss = 2131820746;
		coordinate_system_format_sk42_rectanguar = 2131820747;
		coordinate_system_format_utm = 2131820748;
		coordinate_system_format_wgs84_dddddddd = 2131820749;
		coordinate_system_format_wgs84_ddmmmmmm = 2131820750;
		coordinate_system_format_wgs84_ddmmsssss = 2131820751;
		units_angle_degree = 2131821300;
		units_angle_degree_notation = 2131821301;
		units_angle_mil_nato = 2131821303;
		units_angle_mil_nato_notation = 2131821304;
		units_angle_mil_su = 2131821305;
		units_angle_mil_su_notation = 2131821306;
		units_angle_type_azimuth = 2131821307;
		units_angle_type_direction = 2131821308;
		units_angle_type_magnetic = 2131821309;
		units_distance_notation_foot = 2131821310;
		units_distance_notation_kilometre = 2131821311;
		units_distance_notation_metre = 2131821312;
		units_distance_notation_mile = 2131821313;
		units_distance_notation_yard = 2131821314;
		units_mesurement_system_imperial = 2131821319;
		units_mesurement_system_metric = 2131821320;
		units_speed_notation_kilometre_per_hour = 2131821322;
		units_speed_notation_metre_per_second = 2131821323;
		units_speed_notation_mile_per_hour = 2131821324;
		units_square_notation_acre = 2131821325;
		units_square_notation_rood = 2131821326;
		units_square_notation_squarekilometre = 2131821327;
		units_square_notation_squaremetre = 2131821328;
		units_square_notation_squaremile = 2131821329;
		units_square_notation_squarerod = 2131821330;
		units_square_notation_squareyard = 2131821331;
	}
}
