/*
 * Holds int identifiers as named constants, so code can refer to them by name, such as Res.copy,
 * instead of by raw number. Every value is a hexadecimal literal starting 0x7f12, and the values
 * rise in the order the fields are declared. app_name is the one field filled in by the static
 * initializer rather than by an initializer on its declaration.
 */
package app.res;

/**
 * Final and made up of static members alone, so it is used through Res.name and never needs an
 * instance.
 */
public final class Res {
    /**
     * Each literal-initialized static final int is a constant expression, so javac copies its
     * value into every class that reads it; changing a value here reaches those classes only after
     * they are recompiled. 0x7f120001 is 2131886081 in decimal, below Integer.MAX_VALUE, so all
     * these literals are positive ints.
     */
    public static final int AppCallback = 0x7f120001;

    /**
     * The abc_ entries run without a break from 0x7f120010 to 0x7f12002a: 27 names on 27
     * consecutive values, so no free value lies between them.
     */
    public static final int abc_action_bar_home_description = 0x7f120010;
    public static final int abc_action_bar_up_description = 0x7f120011;
    public static final int abc_action_menu_overflow_description = 0x7f120012;
    public static final int abc_action_mode_done = 0x7f120013;
    public static final int abc_activity_chooser_view_see_all = 0x7f120014;
    public static final int abc_activitychooserview_choose_application = 0x7f120015;
    public static final int abc_capital_off = 0x7f120016;
    public static final int abc_capital_on = 0x7f120017;
    public static final int abc_menu_alt_shortcut_label = 0x7f120018;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120019;
    public static final int abc_menu_delete_shortcut_label = 0x7f12001a;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001b;
    public static final int abc_menu_function_shortcut_label = 0x7f12001c;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001d;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001e;
    public static final int abc_menu_space_shortcut_label = 0x7f12001f;
    public static final int abc_menu_sym_shortcut_label = 0x7f120020;
    public static final int abc_prepend_shortcut_label = 0x7f120021;
    public static final int abc_search_hint = 0x7f120022;
    public static final int abc_searchview_description_clear = 0x7f120023;
    public static final int abc_searchview_description_query = 0x7f120024;
    public static final int abc_searchview_description_search = 0x7f120025;
    public static final int abc_searchview_description_submit = 0x7f120026;
    public static final int abc_searchview_description_voice = 0x7f120027;
    public static final int abc_shareactionprovider_share_with = 0x7f120028;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120029;
    public static final int abc_toolbar_collapse_description = 0x7f12002a;

    /**
     * androidx_startup at 0x7f12002f and appbar_scrolling_view_behavior at 0x7f120031 bracket
     * 0x7f120030, the value app_name receives in the static block.
     */
    public static final int androidx_startup = 0x7f12002f;
    /**
     * Blank final: with no initializer it is not a constant expression, so readers load it at run
     * time after Res is initialized. It also cannot serve as a switch case label or annotation
     * argument the way the literal-initialized fields can.
     */
    public static final int app_name;

    public static final int appbar_scrolling_view_behavior = 0x7f120031;
    public static final int bottom_sheet_behavior = 0x7f120032;
    public static final int bottomsheet_action_expand_halfway = 0x7f120033;

    /**
     * Four consecutive values, 0x7f120034 through 0x7f120037, one per name.
     */
    public static final int brvah_load_complete = 0x7f120034;
    public static final int brvah_load_end = 0x7f120035;
    public static final int brvah_load_failed = 0x7f120036;
    public static final int brvah_loading = 0x7f120037;

    /**
     * 0x7f12003a to 0x7f12003d are consecutive; the next value, 0x7f12003f, steps over 0x7f12003e.
     */
    public static final int character_counter_content_description = 0x7f12003a;
    public static final int character_counter_overflowed_content_description = 0x7f12003b;
    public static final int character_counter_pattern = 0x7f12003c;
    public static final int chip_text = 0x7f12003d;

    public static final int clear_text_end_icon_content_description = 0x7f12003f;
    public static final int copy = 0x7f120043;

    public static final int delay_time = 0x7f120046;
    public static final int download_speed = 0x7f120047;
    public static final int error_icon_content_description = 0x7f120048;

    /**
     * Ascending order holds across a larger jump here, from 0x7f120048 to 0x7f1200cc, a difference
     * of 0x84, or 132.
     */
    public static final int expand_button_title = 0x7f1200cc;
    public static final int exposed_dropdown_menu_content_description = 0x7f1200cd;
    public static final int fab_transformation_scrim_behavior = 0x7f1200ce;
    public static final int fab_transformation_sheet_behavior = 0x7f1200cf;
    public static final int hello_blank_fragment = 0x7f1200d4;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200d5;
    public static final int how_fast = 0x7f1200d7;
    public static final int icon_content_description = 0x7f1200d8;
    public static final int item_view_role_description = 0x7f1200d9;
    /**
     * loading_empty through loading_loading take four consecutive values, 0x7f120100 to
     * 0x7f120103; the blank line inside the group does not change their order.
     */
    public static final int loading_empty = 0x7f120100;
    public static final int loading_error = 0x7f120101;

    public static final int loading_error2 = 0x7f120102;
    public static final int loading_loading = 0x7f120103;

    public static final int lsEmpty = 0x7f120106;
    public static final int lsError = 0x7f120107;
    /**
     * The material_ values run from 0x7f12010d to 0x7f12011b: 15 names on 15 consecutive values.
     */
    public static final int material_clock_display_divider = 0x7f12010d;
    public static final int material_clock_toggle_content_description = 0x7f12010e;
    public static final int material_hour_selection = 0x7f12010f;
    public static final int material_hour_suffix = 0x7f120110;
    public static final int material_minute_selection = 0x7f120111;
    public static final int material_minute_suffix = 0x7f120112;
    public static final int material_slider_range_end = 0x7f120113;
    public static final int material_slider_range_start = 0x7f120114;
    public static final int material_timepicker_am = 0x7f120115;
    public static final int material_timepicker_clock_mode_description = 0x7f120116;
    public static final int material_timepicker_hour = 0x7f120117;
    public static final int material_timepicker_minute = 0x7f120118;
    public static final int material_timepicker_pm = 0x7f120119;
    public static final int material_timepicker_select_time = 0x7f12011a;
    public static final int material_timepicker_text_input_mode_description = 0x7f12011b;
    /**
     * The mtrl_ block is dense: 35 names over 0x7f120134 to 0x7f120156, since 0x156 minus 0x134 is
     * 34 and both ends count.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120134;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120135;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120136;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120137;
    public static final int mtrl_picker_a11y_next_month = 0x7f120138;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120139;
    public static final int mtrl_picker_announce_current_selection = 0x7f12013a;
    public static final int mtrl_picker_cancel = 0x7f12013b;
    public static final int mtrl_picker_confirm = 0x7f12013c;
    public static final int mtrl_picker_date_header_selected = 0x7f12013d;
    public static final int mtrl_picker_date_header_title = 0x7f12013e;
    public static final int mtrl_picker_date_header_unselected = 0x7f12013f;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120140;
    public static final int mtrl_picker_invalid_format = 0x7f120141;
    public static final int mtrl_picker_invalid_format_example = 0x7f120142;
    public static final int mtrl_picker_invalid_format_use = 0x7f120143;
    public static final int mtrl_picker_invalid_range = 0x7f120144;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120145;
    public static final int mtrl_picker_out_of_range = 0x7f120146;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120147;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120148;
    public static final int mtrl_picker_range_header_selected = 0x7f120149;
    public static final int mtrl_picker_range_header_title = 0x7f12014a;
    public static final int mtrl_picker_range_header_unselected = 0x7f12014b;
    public static final int mtrl_picker_save = 0x7f12014c;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12014d;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12014e;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12014f;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120150;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120151;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120152;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120153;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120154;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120155;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120156;

    public static final int not_set = 0x7f120159;
    /**
     * The open_ names take 32 consecutive values from 0x7f12015a to 0x7f120179, directly after
     * not_set at 0x7f120159.
     */
    public static final int open_about_contact_details = 0x7f12015a;
    public static final int open_cs_close_24h_summary = 0x7f12015b;
    public static final int open_cs_close_24h_title = 0x7f12015c;
    public static final int open_cs_close_forever_summary = 0x7f12015d;
    public static final int open_cs_close_forever_title = 0x7f12015e;
    public static final int open_cs_title = 0x7f12015f;
    public static final int open_key_cs_close_24h = 0x7f120160;
    public static final int open_key_cs_close_forever = 0x7f120161;
    public static final int open_key_cs_more_settings = 0x7f120162;
    public static final int open_key_lsc_news_close_24h = 0x7f120163;
    public static final int open_key_lsc_news_close_forever = 0x7f120164;
    public static final int open_key_lsc_news_more_settings = 0x7f120165;
    public static final int open_lsc_news_close_24h_summary = 0x7f120166;
    public static final int open_lsc_news_close_24h_title = 0x7f120167;
    public static final int open_lsc_news_close_forever_summary = 0x7f120168;
    public static final int open_lsc_news_close_forever_title = 0x7f120169;
    public static final int open_lsc_news_title = 0x7f12016a;
    public static final int open_more_settings = 0x7f12016b;
    public static final int open_perm_desc_cunchu = 0x7f12016c;
    public static final int open_perm_desc_shebei = 0x7f12016d;
    public static final int open_perm_desc_weizhi = 0x7f12016e;
    public static final int open_perm_name_cunchu = 0x7f12016f;
    public static final int open_perm_name_shebei = 0x7f120170;
    public static final int open_perm_name_weizhi = 0x7f120171;
    public static final int open_welcome_confirm_msg = 0x7f120172;
    public static final int open_welcome_confirm_ok = 0x7f120173;
    public static final int open_welcome_confirm_title = 0x7f120174;
    public static final int open_welcome_continue = 0x7f120175;
    public static final int open_welcome_continue_hint = 0x7f120176;
    public static final int open_welcome_continue_hint2 = 0x7f120177;
    public static final int open_welcome_disagree = 0x7f120178;
    public static final int open_welcome_perm_req = 0x7f120179;
    public static final int password_toggle_content_description = 0x7f12017a;
    public static final int path_password_eye = 0x7f12017b;
    public static final int path_password_eye_mask_strike_through = 0x7f12017c;
    public static final int path_password_eye_mask_visible = 0x7f12017d;
    public static final int path_password_strike_through = 0x7f12017e;
    public static final int permission_des_txt = 0x7f120180;
    public static final int pipe__code_ver = 0x7f120182;
    /**
     * From here the steps widen, 0x7f1201a4 then 0x7f1201ac then 0x7f1201af, while the values keep
     * rising.
     */
    public static final int preference_copied = 0x7f1201a4;
    public static final int search_menu_title = 0x7f1201ac;

    public static final int speed_report = 0x7f1201af;
    public static final int status_bar_notification_info_overflow = 0x7f1201b0;
    public static final int summary_collapsed_preference_list = 0x7f1201b1;
    public static final int tab_act = 0x7f1201b8;
    public static final int tab_main = 0x7f1201b9;
    public static final int tab_news = 0x7f1201ba;
    public static final int tab_video = 0x7f1201bb;
    /**
     * The txt_logout_ ids sit at 0x7f120236 to 0x7f120239, and upload_speed through
     * vigame_health_title continue at 0x7f12023a to 0x7f12023f without a gap.
     */
    public static final int txt_logout_content1 = 0x7f120236;
    public static final int txt_logout_content2 = 0x7f120237;
    public static final int txt_logout_title1 = 0x7f120238;
    public static final int txt_logout_title2 = 0x7f120239;
    public static final int upload_speed = 0x7f12023a;
    public static final int v7_preference_off = 0x7f12023b;
    public static final int v7_preference_on = 0x7f12023c;
    public static final int vigame_health_msg1 = 0x7f12023d;
    public static final int vigame_health_msg2 = 0x7f12023e;
    public static final int vigame_health_title = 0x7f12023f;

    /**
     * web_retry's 0x7f120243 is the largest value in the class.
     */
    public static final int web_error_hint1 = 0x7f120241;
    public static final int web_error_hint2 = 0x7f120242;
    public static final int web_retry = 0x7f120243;

    static {
        // This is the only assignment to app_name. A blank static final must be assigned exactly
        // once during class initialization, so removing or duplicating this line fails to compile.
        app_name = 0x7f120030;
    }
}
