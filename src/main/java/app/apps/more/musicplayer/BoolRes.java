/*
 * Holds five int constants whose values run consecutively from 2131034112 to 2131034116, in the
 * same order as the names are declared.
 */
package app.apps.more.musicplayer;

public final class BoolRes {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int isAdVisible = 2131034115;
    public static final int mtrl_btn_textappearance_all_caps = 2131034116;
}
