/*
 * Holds integer IDs for string resources as compile-time constants, grouped by comments into a few
 * location entries, appcompat strings, material component strings and one custom entry. Every
 * value shares the 0x7f12 high half and differs only in the low 16 bits, and no two values are
 * equal. Because they are static final ints with constant initializers, Java inlines them into
 * every class that reads them, so a changed value only reaches code that is recompiled. Nothing
 * here checks them against the packaged resource table, so a value that does not match makes a
 * lookup return another string or fail.
 */
package app.ui.location.res;

public final class StringResources {
    /**
     * Sits just after location_city_lodding (0x7f1200b4) at the end of the class, so entries are
     * not kept in numeric order.
     */
    public static final int location_select = 0x7f1200b5;
    /**
     * The lowest value in the class; the next one, in the appcompat group, starts at 0x7f120010,
     * so the numbering has gaps.
     */
    public static final int AppCallback = 0x7f120001;

    // appcompat
    public static final int abc_action_bar_home_description = 0x7f120010;
    /**
     * The appcompat entries run in steps of one from 0x7f120010 to 0x7f12002a, with none skipped.
     */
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

    // material components
    public static final int app_name = 0x7f120030;
    /**
     * From here the material component values rise but jump, e.g. 0x7f120032 is followed by
     * 0x7f12003a, so inserting a name does not mean shifting its neighbours.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120031;
    public static final int bottom_sheet_behavior = 0x7f120032;
    public static final int character_counter_content_description = 0x7f12003a;
    public static final int character_counter_overflowed_content_description = 0x7f12003b;
    public static final int character_counter_pattern = 0x7f12003c;
    public static final int chip_text = 0x7f12003d;
    public static final int clear_text_end_icon_content_description = 0x7f12003f;
    public static final int error_icon_content_description = 0x7f120048;
    public static final int exposed_dropdown_menu_content_description = 0x7f12007d;
    public static final int fab_transformation_scrim_behavior = 0x7f12007e;
    public static final int fab_transformation_sheet_behavior = 0x7f12007f;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120085;
    public static final int icon_content_description = 0x7f120088;
    public static final int item_view_role_description = 0x7f120089;
    /**
     * These two slider range values sit right after each other, 0x7f1200c3 then 0x7f1200c4.
     */
    public static final int material_slider_range_end = 0x7f1200c3;
    public static final int material_slider_range_start = 0x7f1200c4;
    /**
     * The mtrl entries, badge and chip first and then the picker ones, run in steps of one from
     * 0x7f1200e4 to 0x7f120106.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1200e4;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1200e5;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200e6;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200e7;
    public static final int mtrl_picker_a11y_next_month = 0x7f1200e8;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1200e9;
    public static final int mtrl_picker_announce_current_selection = 0x7f1200ea;
    public static final int mtrl_picker_cancel = 0x7f1200eb;
    public static final int mtrl_picker_confirm = 0x7f1200ec;
    public static final int mtrl_picker_date_header_selected = 0x7f1200ed;
    public static final int mtrl_picker_date_header_title = 0x7f1200ee;
    public static final int mtrl_picker_date_header_unselected = 0x7f1200ef;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1200f0;
    public static final int mtrl_picker_invalid_format = 0x7f1200f1;
    public static final int mtrl_picker_invalid_format_example = 0x7f1200f2;
    public static final int mtrl_picker_invalid_format_use = 0x7f1200f3;
    public static final int mtrl_picker_invalid_range = 0x7f1200f4;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1200f5;
    public static final int mtrl_picker_out_of_range = 0x7f1200f6;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200f7;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200f8;
    public static final int mtrl_picker_range_header_selected = 0x7f1200f9;
    public static final int mtrl_picker_range_header_title = 0x7f1200fa;
    public static final int mtrl_picker_range_header_unselected = 0x7f1200fb;
    public static final int mtrl_picker_save = 0x7f1200fc;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1200fd;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200fe;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200ff;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120100;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120101;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120102;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120103;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120104;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120105;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120106;
    /**
     * The password toggle entry and the four path_password entries take five consecutive values,
     * 0x7f12012a to 0x7f12012e.
     */
    public static final int password_toggle_content_description = 0x7f12012a;
    public static final int path_password_eye = 0x7f12012b;
    public static final int path_password_eye_mask_strike_through = 0x7f12012c;
    public static final int path_password_eye_mask_visible = 0x7f12012d;
    public static final int path_password_strike_through = 0x7f12012e;
    /**
     * search_hint and search_menu_title are neighbours at 0x7f12015b and 0x7f12015c; search_hint
     * is separate from abc_search_hint at 0x7f120022, and code that names one of them gets only
     * that value.
     */
    public static final int search_hint = 0x7f12015b;
    public static final int search_menu_title = 0x7f12015c;
    /**
     * The highest value in the class, 0x7f120160; the custom entry below it is lower, at
     * 0x7f1200b4, one below location_select.
     */
    public static final int status_bar_notification_info_overflow = 0x7f120160;

    // 自定义字符串
    public static final int location_city_lodding = 0x7f1200b4;
}
