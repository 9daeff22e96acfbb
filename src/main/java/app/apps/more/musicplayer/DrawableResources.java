/*
 * Holds one int constant per name, all public static final, so a caller reads a number by name and
 * never needs an instance. The values form a single unbroken run from 2131230726 to 2131230933,
 * rising by exactly one per field in declaration order, so the 208 fields hold 208 distinct
 * values. Because each initializer is a constant expression, Java inlines these numbers into every
 * class that reads them at compile time. Changing a value therefore reaches other classes only
 * when they are recompiled.
 */
package app.apps.more.musicplayer;

/**
 * Declared final so it cannot be subclassed; it has no instance fields, so every lookup is a
 * static field read.
 */
public final class DrawableResources {
    /**
     * The public no-argument constructor can be called, but the resulting object carries no state,
     * because every member below is static.
     */
    public DrawableResources() {
    }

    /**
     * Lowest value in the run, 2131230726. Each later field equals this plus its offset, so the
     * tenth field below, abc_btn_radio_to_on_mtrl_015, is 2131230726 + 10 = 2131230736.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The _000 and _015 suffixes are plain name text; the two fields are still just consecutive
     * values, 2131230730 and 2131230731, with no arithmetic link to the suffix digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    /**
     * Dark and light names are separate constants with adjacent values, here 2131230764 and
     * 2131230765. Code that picks between them must choose the name; nothing here maps one onto
     * the other.
     */
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    /**
     * Long names cost nothing at run time, because only the int value 2131230772 is inlined into
     * readers.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * Names are in ASCII order across the class, and values rise with that order. For example,
     * abc_vector_test at 2131230809 is followed by avd_hide_password at 2131230810.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * bg_white comes before bgside because underscore (95) sorts before the letter s (115) in
     * ASCII, which keeps the name order and value order in step.
     */
    public static final int bg_white = 2131230812;
    public static final int bgside = 2131230813;
    public static final int common_full_open_on_phone = 2131230814;
    /**
     * Each focused, normal, normal_background and disabled variant below has its own value. Two
     * names never share a number, so a number read back from elsewhere matches at most one field
     * of this class.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230815;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230816;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230817;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230818;
    public static final int common_google_signin_btn_icon_disabled = 2131230819;
    public static final int common_google_signin_btn_icon_light = 2131230820;
    public static final int common_google_signin_btn_icon_light_focused = 2131230821;
    public static final int common_google_signin_btn_icon_light_normal = 2131230822;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230823;
    public static final int common_google_signin_btn_text_dark = 2131230824;
    public static final int common_google_signin_btn_text_dark_focused = 2131230825;
    public static final int common_google_signin_btn_text_dark_normal = 2131230826;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230827;
    public static final int common_google_signin_btn_text_disabled = 2131230828;
    public static final int common_google_signin_btn_text_light = 2131230829;
    public static final int common_google_signin_btn_text_light_focused = 2131230830;
    public static final int common_google_signin_btn_text_light_normal = 2131230831;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230832;
    /**
     * Values continue with no gap across name groups: 2131230832 ends the previous block and
     * 2131230833 starts this one.
     */
    public static final int custom_equalizer_thumb = 2131230833;
    public static final int custom_thumb_src = 2131230834;
    public static final int design_bottom_navigation_item_background = 2131230835;
    public static final int design_fab_background = 2131230836;
    public static final int design_ic_visibility = 2131230837;
    public static final int design_ic_visibility_off = 2131230838;
    public static final int design_password_eye = 2131230839;
    public static final int design_snackbar_background = 2131230840;
    public static final int googleg_disabled_color_18 = 2131230841;
    public static final int googleg_standard_color_18 = 2131230842;
    public static final int graph_back_2 = 2131230843;
    /**
     * The ic_ names run from 2131230844 to 2131230910. The order still follows ASCII, so
     * ic_defaultmusic_top (2131230854) precedes ic_defultrepeat_player (2131230855), because a
     * sorts before u.
     */
    public static final int ic_addplaylist = 2131230844;
    public static final int ic_addqueue_action = 2131230845;
    public static final int ic_addtoqueue_option = 2131230846;
    public static final int ic_ads_back = 2131230847;
    public static final int ic_ads_box = 2131230848;
    public static final int ic_back_action = 2131230849;
    public static final int ic_borderfavorite_player = 2131230850;
    public static final int ic_close_action = 2131230851;
    public static final int ic_defaultmusic = 2131230852;
    public static final int ic_defaultmusic_back = 2131230853;
    public static final int ic_defaultmusic_top = 2131230854;
    public static final int ic_defultrepeat_player = 2131230855;
    public static final int ic_defultshuffle_player = 2131230856;
    public static final int ic_done = 2131230857;
    public static final int ic_edit_action = 2131230858;
    public static final int ic_edit_option = 2131230859;
    public static final int ic_equilizer_player = 2131230860;
    public static final int ic_expand_action = 2131230861;
    public static final int ic_favorite_nev = 2131230862;
    /**
     * ic_favorite_nev (2131230862) sorts before ic_favoritemain (2131230863) because underscore
     * sorts before m, even though a reader might expect the reverse.
     */
    public static final int ic_favoritemain = 2131230863;
    public static final int ic_favorites_option = 2131230864;
    public static final int ic_fillfavorite_player = 2131230865;
    public static final int ic_folder_black_48dp = 2131230866;
    public static final int ic_folder_nev = 2131230867;
    public static final int ic_foldermain = 2131230868;
    public static final int ic_home_nev = 2131230869;
    public static final int ic_library_nev = 2131230870;
    public static final int ic_menu_action = 2131230871;
    public static final int ic_mtrl_chip_checked_black = 2131230872;
    public static final int ic_mtrl_chip_checked_circle = 2131230873;
    public static final int ic_mtrl_chip_close_circle = 2131230874;
    public static final int ic_music_notify = 2131230875;
    public static final int ic_musicmain = 2131230876;
    public static final int ic_next_player = 2131230877;
    public static final int ic_no_internate = 2131230878;
    /**
     * Several play and pause names differ only by suffix (notif, notify, player, splayer, option),
     * yet each keeps a distinct value, from 2131230879 to 2131230886. Swapping one name for a near
     * twin changes which number the caller gets.
     */
    public static final int ic_pause_notif = 2131230879;
    public static final int ic_pause_player = 2131230880;
    public static final int ic_pause_splayer = 2131230881;
    public static final int ic_play_notif = 2131230882;
    /**
     * ic_play_notify (2131230883) directly follows ic_play_notif (2131230882), because a name that
     * extends another sorts after it.
     */
    public static final int ic_play_notify = 2131230883;
    public static final int ic_play_option = 2131230884;
    public static final int ic_play_player = 2131230885;
    public static final int ic_play_splayer = 2131230886;
    public static final int ic_playlist_nev = 2131230887;
    public static final int ic_playlists_option = 2131230888;
    public static final int ic_plus = 2131230889;
    public static final int ic_pre_player = 2131230890;
    public static final int ic_queue_player = 2131230891;
    public static final int ic_queuemore_action = 2131230892;
    public static final int ic_recent_nev = 2131230893;
    public static final int ic_recentmain = 2131230894;
    /**
     * ic_repeat1_player (2131230895) precedes ic_repeat_player (2131230896) because the digit 1
     * (49) sorts before underscore (95).
     */
    public static final int ic_repeat1_player = 2131230895;
    public static final int ic_repeat_player = 2131230896;
    public static final int ic_replay_player = 2131230897;
    public static final int ic_replay_splayer = 2131230898;
    public static final int ic_save_queue = 2131230899;
    public static final int ic_search = 2131230900;
    public static final int ic_search_action = 2131230901;
    public static final int ic_setting_nev = 2131230902;
    public static final int ic_share_option = 2131230903;
    public static final int ic_shuffle_fab = 2131230904;
    public static final int ic_shuffle_player = 2131230905;
    public static final int ic_sidemenu = 2131230906;
    public static final int ic_skip_next_notif = 2131230907;
    public static final int ic_skip_previous_notif = 2131230908;
    public static final int ic_splash_logo = 2131230909;
    public static final int ic_trendingapps = 2131230910;
    public static final int img_color = 2131230911;
    public static final int mtrl_snackbar_background = 2131230912;
    public static final int mtrl_tabs_default_indicator = 2131230913;
    public static final int navigation_empty_icon = 2131230914;
    /**
     * The notification_ block runs from 2131230915 to 2131230925.
     * notify_panel_notification_icon_bg follows it at 2131230926 because "notify" sorts after
     * "notification".
     */
    public static final int notification_action_background = 2131230915;
    public static final int notification_bg = 2131230916;
    public static final int notification_bg_low = 2131230917;
    public static final int notification_bg_low_normal = 2131230918;
    public static final int notification_bg_low_pressed = 2131230919;
    public static final int notification_bg_normal = 2131230920;
    public static final int notification_bg_normal_pressed = 2131230921;
    public static final int notification_icon_background = 2131230922;
    public static final int notification_template_icon_bg = 2131230923;
    public static final int notification_template_icon_low_bg = 2131230924;
    public static final int notification_tile_bg = 2131230925;
    public static final int notify_panel_notification_icon_bg = 2131230926;
    public static final int ripple_greyoval = 2131230927;
    public static final int ripple_greyrectangle = 2131230928;
    public static final int ripple_whiteoval = 2131230929;
    /**
     * Constants such as this one can serve as case labels in a switch, since they are compile-time
     * constant ints; duplicate labels would not compile, and the distinct values avoid that.
     */
    public static final int seekbar_style = 2131230930;
    public static final int tooltip_frame_dark = 2131230931;
    public static final int tooltip_frame_light = 2131230932;
    /**
     * Highest value in the run, 2131230933, which is 2131230726 + 207 and so the 208th field. A
     * value added later that falls inside 2131230726 to 2131230933 would duplicate an existing
     * field.
     */
    public static final int vertical_gradient = 2131230933;
}
