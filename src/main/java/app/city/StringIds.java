/*
 * Holds int constants, one per named text entry, which the app passes to AppContext.getString to
 * fetch localized text. Each name maps to a fixed value here and nothing is computed at run time.
 * The values rise by one in name order, and each must be unique because lookup goes by number
 * alone.
 */
package app.city;

public final class StringIds {
    /**
     * The abc_ prefixed entries are not read by MainActivity or CityAdapter; they share one
     * numeric range with the app's own entries below.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_menu_alt_shortcut_label = 2131623956;
    public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    public static final int abc_menu_delete_shortcut_label = 2131623958;
    public static final int abc_menu_enter_shortcut_label = 2131623959;
    public static final int abc_menu_function_shortcut_label = 2131623960;
    public static final int abc_menu_meta_shortcut_label = 2131623961;
    public static final int abc_menu_shift_shortcut_label = 2131623962;
    public static final int abc_menu_space_shortcut_label = 2131623963;
    public static final int abc_menu_sym_shortcut_label = 2131623964;
    public static final int abc_prepend_shortcut_label = 2131623965;
    public static final int abc_search_hint = 2131623966;
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_toolbar_collapse_description = 2131623974;
    public static final int add_favorite = 2131623975;
    public static final int added_to_favorites = 2131623976;
    public static final int app_name = 2131623977;
    public static final int appbar_scrolling_view_behavior = 2131623978;
    public static final int bottom_sheet_behavior = 2131623980;
    public static final int browse = 2131623981;
    /**
     * browsing_cities and browsing_regions are passed to String.format with one argument, the
     * county name or the translated state code, so their text needs one placeholder.
     */
    public static final int browsing_cities = 2131623982;
    /**
     * browsing_favorites and browsing_states are shown as is by setHierarchy for the favorites
     * level and the empty (state) level.
     */
    public static final int browsing_favorites = 2131623983;
    public static final int browsing_regions = 2131623984;
    public static final int browsing_states = 2131623985;
    public static final int cache_info = 2131623986;
    public static final int character_counter_content_description = 2131623987;
    public static final int character_counter_pattern = 2131623988;
    public static final int common_google_play_services_enable_button = 2131623989;
    public static final int common_google_play_services_enable_text = 2131623990;
    public static final int common_google_play_services_enable_title = 2131623991;
    public static final int common_google_play_services_install_button = 2131623992;
    public static final int common_google_play_services_install_text = 2131623993;
    public static final int common_google_play_services_install_title = 2131623994;
    public static final int common_google_play_services_notification_channel_name = 2131623995;
    public static final int common_google_play_services_notification_ticker = 2131623996;
    public static final int common_google_play_services_unknown_issue = 2131623997;
    public static final int common_google_play_services_unsupported_text = 2131623998;
    public static final int common_google_play_services_update_button = 2131623999;
    public static final int common_google_play_services_update_text = 2131624000;
    public static final int common_google_play_services_update_title = 2131624001;
    public static final int common_google_play_services_updating_text = 2131624002;
    public static final int common_google_play_services_wear_update_text = 2131624003;
    public static final int common_open_on_phone = 2131624004;
    public static final int common_signin_button_text = 2131624005;
    public static final int common_signin_button_text_long = 2131624006;
    public static final int copied_to_clipboard = 2131624007;
    public static final int copy_to_clipboard = 2131624008;
    public static final int del_favorite = 2131624009;
    public static final int distance = 2131624010;
    public static final int distance_from_selected = 2131624011;
    /**
     * distance_km and distance_mi are matched against popup menu titles and save MEASUREMENT_UNITS
     * as 0 and 1.
     */
    public static final int distance_km = 2131624012;
    public static final int distance_mi = 2131624013;
    public static final int fab_transformation_scrim_behavior = 2131624014;
    public static final int fab_transformation_sheet_behavior = 2131624015;
    public static final int hide_bottom_view_on_scroll_behavior = 2131624016;
    public static final int input_search_hint = 2131624017;
    public static final int loading = 2131624018;
    /**
     * Passed as the second argument to wikiLinks.getPageUrl in CityAdapter, so whether a row shows
     * the wiki icon depends on the text under this entry.
     */
    public static final int locale = 2131624019;
    public static final int location_never = 2131624020;
    public static final int location_no = 2131624021;
    public static final int location_request = 2131624022;
    public static final int location_yes = 2131624023;
    public static final int map_failed = 2131624024;
    public static final int measurement_units = 2131624025;
    /**
     * menu_about, menu_favorites, menu_quit and menu_share are matched by text against popup item
     * titles, so their text must equal those titles and differ from each other.
     */
    public static final int menu_about = 2131624026;
    public static final int menu_favorites = 2131624027;
    public static final int menu_quit = 2131624028;
    public static final int menu_share = 2131624029;
    public static final int menu_wikipedia = 2131624030;
    public static final int mtrl_chip_close_icon_content_description = 2131624031;
    /**
     * Shown in a snackbar by showFavorites when the favorites list is empty.
     */
    public static final int no_favorites = 2131624032;
    public static final int open_map = 2131624033;
    public static final int password_toggle_content_description = 2131624034;
    public static final int path_password_eye = 2131624035;
    public static final int path_password_eye_mask_strike_through = 2131624036;
    public static final int path_password_eye_mask_visible = 2131624037;
    public static final int path_password_strike_through = 2131624038;
    public static final int rate_later = 2131624039;
    public static final int rate_no = 2131624040;
    public static final int rate_okay = 2131624041;
    public static final int rate_on_play = 2131624042;
    public static final int rate_snacbkar = 2131624043;
    public static final int rate_text = 2131624044;
    public static final int rate_title = 2131624045;
    public static final int rate_yes = 2131624046;
    public static final int removed_from_favorites = 2131624047;
    public static final int s1 = 2131624048;
    public static final int s2 = 2131624049;
    public static final int s3 = 2131624050;
    public static final int s4 = 2131624051;
    public static final int s5 = 2131624052;
    public static final int s6 = 2131624053;
    public static final int s7 = 2131624054;
    public static final int search = 2131624055;
    public static final int search_menu_title = 2131624056;
    /**
     * Header text set by setHierarchy while a search is shown.
     */
    public static final int search_results = 2131624057;
    public static final int search_typing_hint = 2131624058;
    public static final int share_app_link = 2131624059;
    public static final int share_city = 2131624060;
    /**
     * share_text, share_title and share_via are passed to ShareHelper.share in that order.
     */
    public static final int share_text = 2131624061;
    public static final int share_title = 2131624062;
    public static final int share_via = 2131624063;
    public static final int show_county = 2131624064;
    public static final int status_bar_notification_info_overflow = 2131624065;
    public static final int version = 2131624066;
    public static final int zip_and_distance = 2131624067;
}
