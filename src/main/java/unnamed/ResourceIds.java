/*
 * Holds integer resource identifiers as constants for use in code.
 */
package unnamed;

/*
 * Resource ids.
 */

public final class ResourceIds {

    public static final int abc_allow_stacked_button_bar = 2131034113;

    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
}
