/*
 * Holds fixed integer identifiers grouped into nested classes by kind: view ids, layouts,
 * drawables, strings, dimensions, colors, arrays, styles and styleable attribute sets. Code
 * elsewhere can then name each value with a Java identifier instead of a raw number. No code here
 * runs and no state changes: each int field is a static final with a literal initializer. The
 * StyleableRes group adds int arrays whose slots are named by companion index constants. Callers
 * only read these values, so no call order applies.
 */
package com.solnorix.plugincommons;

/**
 * Works only as a namespace: it has no methods and no instance fields, so callers write
 * ResourceIds.LayoutRes.header and the like. Every int field below is a constant variable in the
 * Java sense, so javac copies its number into each class that reads it. An edited value therefore
 * reaches callers only after they are recompiled, and any of these ints can serve as a switch case
 * label. The int[] fields in StyleableRes are not constant variables, so callers read those arrays
 * at run time.
 */
public final class ResourceIds {
    /**
     * View id constants. Their values strictly increase down the list, from 2131296257 at BOTTOM
     * to 2131298264 at visible, so no two entries in this group share a number. The whole range
     * lies apart from every other group in this file. The steps between neighbours are uneven, so
     * each id must be taken from its own field and never worked out by adding to another one.
     */
    public static final class IdRes {
        /**
         * BOTTOM, CENTER and TOP are the only upper-case names in this group. Java names are
         * case-sensitive, so a reference written as bottom does not compile; it does not resolve
         * to this value.
         */
        public static final int BOTTOM = 2131296257;
        public static final int CENTER = 2131296262;
        public static final int TOP = 2131296268;
        /**
         * LayoutRes also declares activity_domain_set, with 2131492950 instead of 2131296290. Both
         * are plain ints, so the compiler accepts either one wherever an int goes. Only the
         * qualifier written at the use site decides which number is passed.
         */
        public static final int activity_domain_set = 2131296290;
        public static final int base_guide_imageview = 2131296302;
        public static final int base_guide_layout = 2131296303;
        /**
         * StringRes also has a begin_time (2131689541), just as end_time below has a StringRes
         * twin (2131689672). The qualifier picks the group, and a mismatch still compiles.
         */
        public static final int begin_time = 2131296305;
        public static final int bottom_divider = 2131296311;
        public static final int btn_all_qa = 2131296324;
        public static final int btn_done = 2131296341;
        public static final int btn_try_again = 2131296376;
        public static final int buyer = 2131296386;
        public static final int cancelButton = 2131296389;
        public static final int cancel_btn = 2131296391;
        public static final int clear_search_btn = 2131296429;
        public static final int close_dialog = 2131296433;
        public static final int close_search = 2131296434;
        public static final int common_city_layout = 2131296438;
        public static final int common_city_list_item = 2131296439;
        public static final int content = 2131296442;
        public static final int coupon_campaign_listview = 2131296451;
        public static final int coupon_my_listview = 2131296452;
        public static final int coupon_selected = 2131296453;
        public static final int coupon_selection_listview = 2131296454;
        public static final int coupon_selection_money_bg = 2131296455;
        public static final int current_city_text = 2131296456;
        public static final int decrement = 2131296466;
        public static final int deleteButton = 2131296469;
        public static final int description = 2131296470;
        public static final int detail_btn = 2131296476;
        public static final int dialog_anchor = 2131296477;
        public static final int dialog_btn = 2131296478;
        public static final int dialog_btn_left = 2131296479;
        public static final int dialog_btn_middle = 2131296480;
        public static final int dialog_btn_right = 2131296481;
        public static final int dialog_container = 2131296482;
        public static final int dialog_et_content = 2131296484;
        public static final int dialog_tv_content = 2131296485;
        public static final int dialog_tv_title = 2131296486;
        public static final int domain_list = 2131296492;
        public static final int domain_type_text = 2131296493;
        public static final int down = 2131296494;
        /**
         * The spelling empt_data is the field's real name. Any reference must match it exactly,
         * next to the correctly spelled empty_img and empty_prompt.
         */
        public static final int empt_data = 2131296500;
        public static final int empty_img = 2131296501;
        public static final int empty_prompt = 2131296502;
        public static final int end_time = 2131296508;
        public static final int et_host_data = 2131296579;
        public static final int expire_date = 2131296617;
        public static final int expired_time = 2131296618;
        public static final int fab_expand_menu_button = 2131296621;
        public static final int fab_label = 2131296622;
        public static final int firstInImg = 2131296629;
        public static final int flag_view = 2131296641;
        public static final int foot_progress = 2131296644;
        public static final int foot_promt = 2131296645;
        public static final int gone = 2131296653;
        public static final int gridview = 2131296655;
        public static final int gv_dev_select = 2131296666;
        public static final int gv_item_host_config = 2131296668;
        public static final int head_arrowImageView = 2131296673;
        public static final int head_contentLayout = 2131296674;
        public static final int head_progressBar = 2131296675;
        public static final int head_tipsTextView = 2131296676;
        /**
         * LayoutRes also has header (2131493158). If both IdRes.* and LayoutRes.* were statically
         * imported by simple name, a bare header would be ambiguous and fail to compile, so
         * references are kept qualified.
         */
        public static final int header = 2131296677;
        public static final int hint_text = 2131296679;
        public static final int host_config_list = 2131296684;
        public static final int host_config_qa = 2131296685;
        public static final int host_config_type = 2131296686;
        public static final int id_dynamic_view_tag = 2131296691;
        public static final int increment = 2131296723;
        public static final int invisible = 2131296730;
        public static final int left = 2131296855;
        public static final int left_btn_container = 2131296856;
        public static final int left_view = 2131296857;
        public static final int listReloadBtn = 2131296870;
        /**
         * LayoutRes.list_empty_view exists too, holding 2131493321 rather than 2131296873. The two
         * are unrelated numbers that only share a name.
         */
        public static final int list_empty_view = 2131296873;
        public static final int list_view_parent_layout = 2131296876;
        /**
         * The value jumps here from 2131296876 to 2131297123, one of several uneven gaps in this
         * group. Neighbouring names say nothing about how far apart their values are.
         */
        public static final int load_error_img = 2131297123;
        public static final int load_error_tip = 2131297124;
        public static final int message = 2131297159;
        public static final int middle_view = 2131297162;
        public static final int mini = 2131297163;
        public static final int mock_api_host = 2131297164;
        public static final int mock_api_name = 2131297165;
        public static final int mock_check_api = 2131297166;
        public static final int mock_host_list = 2131297167;
        public static final int modify_btn = 2131297168;
        public static final int money = 2131297170;
        public static final int new_domain_edit = 2131297182;
        /**
         * StringRes.no_network_tip holds 2131691356. It shares this name but not this number.
         */
        public static final int no_network_tip = 2131297183;
        public static final int normal = 2131297185;
        public static final int numberpicker_input = 2131297192;
        public static final int old_domain_text = 2131297196;
        public static final int order_no = 2131297197;
        public static final int plate_number_textview = 2131297211;
        public static final int price = 2131297219;
        public static final int province_and_city_list = 2131297225;
        public static final int province_list = 2131297226;
        /**
         * LayoutRes.region_gridview (2131493362) has the same name. The group qualifier is the
         * only thing that separates the two at a call site.
         */
        public static final int region_gridview = 2131297261;
        public static final int retrieve = 2131297264;
        public static final int right = 2131297272;
        public static final int right_btn_container = 2131297273;
        public static final int right_view = 2131297276;
        public static final int search_address_edit = 2131297343;
        public static final int search_control_layout = 2131297350;
        public static final int search_region_result = 2131297356;
        public static final int search_view = 2131297358;
        public static final int search_view_layout = 2131297362;
        public static final int selected_container = 2131297366;
        public static final int selected_item_view = 2131297367;
        public static final int seller = 2131297368;
        public static final int status = 2131297394;
        public static final int textView = 2131297435;
        public static final int time = 2131297445;
        public static final int time_interval_cancel = 2131297446;
        public static final int time_interval_complete = 2131297447;
        public static final int time_interval_title = 2131297448;
        /**
         * StringRes.tips (2131691534) shares this short name, so an unqualified use cannot show
         * which of the two is meant.
         */
        public static final int tips = 2131297450;
        public static final int title = 2131297451;
        public static final int title_bar = 2131297453;
        public static final int title_container = 2131297454;
        public static final int toast_text = 2131297457;
        /**
         * transaction_fail_layout and transaction_success_layout also appear in LayoutRes, as
         * 2131493377 and 2131493378. Each group's pair is independent of the other's.
         */
        public static final int transaction_fail_layout = 2131297461;
        public static final int transaction_success_layout = 2131297462;
        public static final int truck_field_list_item_textview = 2131297468;
        /**
         * This is the widest step in the group: up at 2131298209 follows 2131297468, a gap of 741.
         * It again shows that values can't be derived from their position in the list.
         */
        public static final int up = 2131298209;
        public static final int username_edittext = 2131298212;
        public static final int visible = 2131298264;
    }

    /**
     * Layout constants, strictly increasing from 2131492901 to 2131493405. Six names here also
     * exist in IdRes with different numbers: activity_domain_set, header, list_empty_view,
     * region_gridview, transaction_fail_layout and transaction_success_layout. Writing IdRes where
     * LayoutRes was meant, or the reverse, compiles without complaint and only changes the number
     * handed on.
     */
    public static final class LayoutRes {
        public static final int activity_address_select = 2131492901;
        public static final int activity_choose_plate_number = 2131492924;
        public static final int activity_common_guide = 2131492928;
        public static final int activity_config_host = 2131492933;
        public static final int activity_coupon_campaign = 2131492940;
        public static final int activity_coupon_my = 2131492941;
        public static final int activity_coupon_selection = 2131492942;
        /**
         * Pairs with IdRes.activity_domain_set (2131296290). This one is 2131492950, and the two
         * are not interchangeable even though the names match.
         */
        public static final int activity_domain_set = 2131492950;
        /**
         * Three item entries, coupon_campaign_item, coupon_my_item and coupon_selection_item, hold
         * consecutive values 2131493051 to 2131493053. Nothing declared here keeps them adjacent,
         * so each should be used by name.
         */
        public static final int coupon_campaign_item = 2131493051;
        public static final int coupon_my_item = 2131493052;
        public static final int coupon_selection_item = 2131493053;
        public static final int custom_progress_dialog = 2131493056;
        public static final int custom_toast = 2131493057;
        public static final int dashboard = 2131493059;
        public static final int domain_item = 2131493085;
        public static final int full_toast_layout = 2131493120;
        public static final int header = 2131493158;
        public static final int header_select_address = 2131493159;
        public static final int item_host_config = 2131493217;
        public static final int list_empty_layout = 2131493320;
        /**
         * Both list_empty_layout (2131493320) and list_empty_view (2131493321) exist in this
         * group. list_empty_view also repeats in IdRes, so three similar names carry three
         * different numbers.
         */
        public static final int list_empty_view = 2131493321;
        public static final int list_error_view_layout = 2131493322;
        public static final int list_first_in_view_layout = 2131493323;
        public static final int listview_foot = 2131493325;
        public static final int listview_head = 2131493326;
        public static final int menu_animation_button = 2131493327;
        /**
         * mock_host_item and mockactivity are separate constants with adjacent values, 2131493328
         * and 2131493329. The missing underscore in mockactivity is part of its real name.
         */
        public static final int mock_host_item = 2131493328;
        public static final int mockactivity = 2131493329;
        public static final int number_picker = 2131493348;
        public static final int region_content_view = 2131493361;
        public static final int region_gridview = 2131493362;
        public static final int region_list_item = 2131493363;
        public static final int region_selected_text = 2131493364;
        public static final int region_text = 2131493365;
        public static final int search_address_view = 2131493366;
        public static final int separator1_view = 2131493370;
        public static final int text = 2131493373;
        public static final int time_interval_picker = 2131493375;
        public static final int transaction_activity = 2131493376;
        public static final int transaction_fail_layout = 2131493377;
        public static final int transaction_success_layout = 2131493378;
        /**
         * The four wlqq_dialog_* layouts run consecutively from 2131493400 to 2131493403, and the
         * two wlqq_widget_* entries follow at 2131493404 and 2131493405. These close the group as
         * its highest values.
         */
        public static final int wlqq_dialog_base_layout = 2131493400;
        public static final int wlqq_dialog_single_btn = 2131493401;
        public static final int wlqq_dialog_three_btn = 2131493402;
        public static final int wlqq_dialog_two_btn = 2131493403;
        public static final int wlqq_widget_base_title_bar = 2131493404;
        public static final int wlqq_widget_network_hint = 2131493405;
    }

    /**
     * Drawable constants, strictly increasing from 2131230821 to 2131231276. A few names repeat
     * elsewhere with other numbers: dialog_bg, list_select and mc2 in ColorRes, and close in
     * StringRes. Passing a ColorRes value where a drawable was meant compiles; the only effect is
     * a different int being passed.
     */
    public static final class DrawableRes {
        public static final int back_button_bg = 2131230821;
        public static final int back_space_selector = 2131230823;
        public static final int bg_btn_blueline = 2131230826;
        public static final int bg_btn_bluesolid = 2131230827;
        public static final int bg_btn_greensolid = 2131230829;
        public static final int bg_custom_dialog = 2131230834;
        public static final int bg_licence = 2131230848;
        public static final int bg_middle = 2131230849;
        public static final int bg_middle_pressed = 2131230850;
        public static final int btn_blue_solid_disable = 2131230877;
        public static final int btn_blueline_normal = 2131230878;
        public static final int btn_blueline_press = 2131230879;
        public static final int btn_bluesolid_normal = 2131230880;
        public static final int btn_bluesolid_press = 2131230881;
        public static final int btn_delete_selector = 2131230884;
        public static final int btn_disable = 2131230885;
        public static final int btn_exit_bg = 2131230886;
        public static final int btn_greensolid_normal = 2131230888;
        public static final int btn_greensolid_press = 2131230889;
        public static final int btn_login = 2131230892;
        public static final int btn_login_pressed = 2131230893;
        public static final int btn_orange = 2131230894;
        public static final int btn_orange_pressed = 2131230895;
        public static final int btn_white_normal = 2131230901;
        public static final int btn_white_pressed = 2131230902;
        public static final int cancel_button_bg = 2131230915;
        public static final int cancel_button_normal_bg = 2131230916;
        public static final int cancel_button_pressed_bg = 2131230917;
        /**
         * car_01 through car_06 happen to hold consecutive values, 2131230918 to 2131230923, and
         * first_in_c1 through first_in_c6 below likewise run 2131230960 to 2131230965. No array or
         * rule in this file holds them together, so each must be referenced by its own field
         * rather than reached by adding an offset to the first.
         */
        public static final int car_01 = 2131230918;
        public static final int car_02 = 2131230919;
        public static final int car_03 = 2131230920;
        public static final int car_04 = 2131230921;
        public static final int car_05 = 2131230922;
        public static final int car_06 = 2131230923;
        /**
         * close (2131230927) and close_icon (2131230928) are distinct constants. StringRes.close
         * (2131689588) is a third, unrelated value with the same simple name.
         */
        public static final int close = 2131230927;
        public static final int close_icon = 2131230928;
        public static final int coming_soon_bottom = 2131230929;
        public static final int coupon_bg_left_edge_normal = 2131230930;
        public static final int coupon_bg_left_edge_pressed = 2131230931;
        public static final int coupon_bg_left_edge_repeat_normal = 2131230932;
        public static final int coupon_bg_left_edge_repeat_pressed = 2131230933;
        public static final int coupon_bg_left_edge_repeat_selector = 2131230934;
        public static final int coupon_bg_money_selector = 2131230935;
        public static final int coupon_mark_selected = 2131230936;
        public static final int custom_progress_indeterminate = 2131230937;
        /**
         * ColorRes.dialog_bg holds 2131099800. Picking the wrong group for a background lookup
         * still compiles, so the qualifier must be checked by eye.
         */
        public static final int dialog_bg = 2131230945;
        public static final int dialog_btn_disable_drawable = 2131230946;
        public static final int dialog_edit_bg = 2131230947;
        public static final int dialog_left_btn_nor_drawable = 2131230948;
        public static final int dialog_left_btn_pre_drawable = 2131230949;
        public static final int dialog_right_btn_nor_drawable = 2131230950;
        public static final int dialog_right_btn_pre_drawable = 2131230951;
        public static final int first_in_c1 = 2131230960;
        public static final int first_in_c2 = 2131230961;
        public static final int first_in_c3 = 2131230962;
        public static final int first_in_c4 = 2131230963;
        public static final int first_in_c5 = 2131230964;
        public static final int first_in_c6 = 2131230965;
        public static final int grid_selector = 2131230992;
        public static final int icon_backspace = 2131231101;
        public static final int icon_backspace_normal = 2131231102;
        public static final int icon_backspace_pressed = 2131231103;
        public static final int icon_blue = 2131231104;
        public static final int icon_clear_text = 2131231106;
        public static final int icon_close_new = 2131231107;
        public static final int icon_coupon = 2131231108;
        public static final int icon_dashed = 2131231114;
        public static final int icon_delete_normal = 2131231115;
        public static final int icon_delete_pressed = 2131231116;
        public static final int icon_face_fail = 2131231118;
        public static final int icon_goods_tag_close = 2131231120;
        public static final int icon_nav_arrow_back = 2131231138;
        public static final int invalid = 2131231156;
        public static final int item_border = 2131231157;
        public static final int item_border_selected = 2131231158;
        public static final int layer_select_allframe_normal = 2131231171;
        public static final int layer_select_allframe_selected = 2131231172;
        public static final int list_error_img = 2131231174;
        public static final int list_item_bg = 2131231176;
        /**
         * ColorRes also has list_select (2131099850). This drawable entry is 2131231177, and
         * list_selector and list_selector_condition_item next to it are further separate values.
         */
        public static final int list_select = 2131231177;
        public static final int list_selector = 2131231178;
        public static final int list_selector_condition_item = 2131231179;
        public static final int list_selector_default = 2131231180;
        public static final int loading = 2131231181;
        public static final int login_button__pressed_bg = 2131231184;
        public static final int login_button_bg = 2131231185;
        public static final int login_button_normal_bg = 2131231186;
        /**
         * mc2 appears in ColorRes as 2131099865 too, alongside mc2_50f there. Only the group
         * qualifier tells which is used.
         */
        public static final int mc2 = 2131231188;
        public static final int mid_pressed_bg = 2131231191;
        public static final int region_item_selected = 2131231220;
        public static final int region_list_selector = 2131231221;
        public static final int search_icon = 2131231224;
        public static final int separator = 2131231226;
        public static final int shape_cricle_mbutton = 2131231228;
        public static final int shape_cricle_mbutton_blue = 2131231229;
        public static final int shape_selector_item_allframe_normal = 2131231231;
        public static final int shape_selector_item_allframe_selected = 2131231232;
        public static final int test_shape = 2131231247;
        public static final int text_normal = 2131231249;
        public static final int tint_gray_drawable = 2131231251;
        public static final int title_btn_bg = 2131231253;
        public static final int title_btn_normal = 2131231254;
        public static final int title_btn_pressed = 2131231255;
        public static final int wb_back_btn_normal = 2131231261;
        public static final int wb_back_btn_pressed = 2131231262;
        public static final int wb_btn = 2131231263;
        public static final int wb_btn_normal = 2131231264;
        public static final int wb_btn_pressed = 2131231265;
        public static final int white_drawable = 2131231266;
        public static final int wlqq_dialog_btn_bg_sel = 2131231270;
        /**
         * Although its name ends in text_color, this field sits in the drawable group and holds
         * 2131231271. Any lookup uses it with that group's number, not one from ColorRes.
         */
        public static final int wlqq_dialog_btn_text_color = 2131231271;
        public static final int wlqq_dialog_left_btn_bg_sel = 2131231272;
        public static final int wlqq_dialog_right_btn_bg_sel = 2131231273;
        public static final int wlqq_popup_window_arrow_down = 2131231274;
        public static final int wlqq_popup_window_arrow_up = 2131231275;
        public static final int wlqq_popup_window_bg = 2131231276;
    }

    /**
     * String constants, strictly increasing from 2131689472 to 2131691582. ABC_ACCOUNT_NUM and
     * CBC_ACCOUNT_NUM are the only upper-case names and hold the two lowest values. Several names
     * repeat in IdRes (begin_time, end_time, no_network_tip, tips) and DrawableRes (close) with
     * different numbers.
     */
    public static final class StringRes {
        public static final int ABC_ACCOUNT_NUM = 2131689472;
        public static final int CBC_ACCOUNT_NUM = 2131689473;
        public static final int about_us = 2131689513;
        public static final int action_settings = 2131689514;
        public static final int activate = 2131689515;
        public static final int activating = 2131689516;
        public static final int all = 2131689518;
        public static final int all_domain = 2131689519;
        public static final int all_domain_hint = 2131689520;
        public static final int all_nationwide = 2131689521;
        public static final int app_name = 2131689522;
        public static final int ask_for_more = 2131689528;
        public static final int auth_fail_from_server = 2131689529;
        public static final int authenticate_user = 2131689530;
        public static final int authenticate_waiting = 2131689531;
        public static final int authentication_failed = 2131689533;
        public static final int authentication_ing = 2131689534;
        public static final int authentication_success = 2131689535;
        public static final int auto_center = 2131689536;
        public static final int back = 2131689538;
        /**
         * backAlter and backAlter1 are separate constants with adjacent values. The trailing digit
         * belongs to the name only, as with payText1, search1 and unknown1; it does not select a
         * variant of another entry.
         */
        public static final int backAlter = 2131689539;
        public static final int backAlter1 = 2131689540;
        public static final int begin_time = 2131689541;
        public static final int bg_status_bar = 2131689542;
        public static final int birthday = 2131689543;
        public static final int broker_intro_prefix = 2131689545;
        public static final int broker_lp_prefix = 2131689546;
        public static final int browse = 2131689547;
        public static final int browse_continue = 2131689548;
        public static final int cancel = 2131689564;
        public static final int checkIdTip = 2131689568;
        public static final int checkIdcard = 2131689569;
        public static final int check_for_updates = 2131689573;
        public static final int check_phone_connect_network_or_working = 2131689574;
        public static final int check_update_failed = 2131689575;
        public static final int check_update_ing = 2131689576;
        public static final int check_wifi_device = 2131689578;
        public static final int chinamobile_network_tip = 2131689579;
        public static final int choice_any = 2131689580;
        public static final int click_to_search_message = 2131689587;
        public static final int close = 2131689588;
        public static final int common_city = 2131689589;
        public static final int company_address = 2131689590;
        public static final int company_name = 2131689591;
        public static final int config_host_title = 2131689593;
        public static final int confirm_password = 2131689596;
        public static final int connect_internet_tip = 2131689597;
        public static final int consignor_index = 2131689598;
        public static final int continueBuy = 2131689599;
        public static final int continue_authenticate = 2131689600;
        public static final int copyright1 = 2131689601;
        public static final int copyright2 = 2131689602;
        /**
         * count_down_default_format and count_down_format are two strings. Neither should be
         * confused with StyleableRes.TimeCountDownView_count_down_format, which is the slot index
         * 1 inside an array, not a string identifier.
         */
        public static final int count_down_default_format = 2131689604;
        public static final int count_down_format = 2131689605;
        public static final int coupon = 2131689606;
        public static final int coupon_empty = 2131689607;
        public static final int coupon_expired_date = 2131689608;
        public static final int coupon_expired_time = 2131689609;
        public static final int coupon_fail_to_get_campaign_list = 2131689610;
        public static final int coupon_fail_to_get_coupon_campaign_list = 2131689611;
        public static final int coupon_get_pay_info_failed = 2131689612;
        public static final int coupon_go_to_retrieve = 2131689613;
        public static final int coupon_my = 2131689614;
        public static final int coupon_no_coupon_campaign = 2131689615;
        public static final int coupon_no_pay_qrcode = 2131689616;
        public static final int coupon_no_retrieve_right = 2131689617;
        public static final int coupon_pay_fail = 2131689618;
        public static final int coupon_pay_success = 2131689619;
        public static final int coupon_paying = 2131689620;
        public static final int coupon_refreshing_coupon_campaign = 2131689621;
        public static final int coupon_remark = 2131689622;
        public static final int coupon_retrieve_fail = 2131689623;
        public static final int coupon_retrieve_now = 2131689624;
        public static final int coupon_retrieve_progress_message = 2131689625;
        public static final int coupon_retrieve_success = 2131689626;
        public static final int coupon_retrieve_success_dialog_message = 2131689627;
        public static final int coupon_retrieve_success_dialog_title = 2131689628;
        public static final int coupon_retrieved = 2131689629;
        public static final int coupon_selection_title = 2131689630;
        public static final int coupon_status_campaign_end = 2131689631;
        public static final int coupon_status_expired = 2131689632;
        public static final int coupon_status_usable = 2131689633;
        public static final int coupon_status_used = 2131689634;
        public static final int cpic_cx_title = 2131689635;
        public static final int current_city_s = 2131689637;
        public static final int current_province = 2131689639;
        public static final int current_version_is_latest = 2131689640;
        public static final int custom_time = 2131689641;
        public static final int customer_service_tel = 2131689642;
        public static final int default_channel = 2131689645;
        /**
         * The name ends in check_times, but the field is an identifier like its neighbours
         * (2131689646). Any count it refers to is not stored in this file.
         */
        public static final int default_id_check_times = 2131689646;
        public static final int delete = 2131689647;
        public static final int delete_waybill = 2131689648;
        public static final int dial_qipei_call_center = 2131689649;
        public static final int dial_vmarket_call_center = 2131689650;
        public static final int dialog_default_content = 2131689651;
        public static final int dialog_default_left_btn = 2131689652;
        public static final int dialog_default_middle_btn = 2131689653;
        public static final int dialog_default_right_btn = 2131689654;
        public static final int dialog_default_title = 2131689655;
        public static final int dialog_tip = 2131689656;
        public static final int dialog_title = 2131689657;
        public static final int district_county = 2131689659;
        public static final int domain_input_hint = 2131689660;
        public static final int download = 2131689661;
        public static final int driver = 2131689662;
        public static final int empty_data_tip = 2131689668;
        public static final int end_city = 2131689669;
        public static final int end_time = 2131689672;
        public static final int err_address_not_found = 2131689677;
        public static final int err_cannot_connect_server = 2131689678;
        public static final int err_cannot_connect_server_dns_error = 2131689679;
        public static final int err_city_required = 2131689680;
        public static final int err_connect_server_timeout_error = 2131689681;
        public static final int err_dep_required = 2131689682;
        public static final int err_dest_required = 2131689683;
        public static final int err_download_failed = 2131689684;
        public static final int err_field_companyNameIsNotChinese = 2131689685;
        public static final int err_field_contactor_is_null = 2131689686;
        public static final int err_field_invalid = 2131689687;
        public static final int err_field_qq_is_null = 2131689688;
        public static final int err_field_required = 2131689689;
        public static final int err_gps_locate_failed = 2131689690;
        public static final int err_internal_error = 2131689691;
        public static final int err_invalid_password = 2131689692;
        public static final int err_invalid_username = 2131689693;
        public static final int err_no_available_networks = 2131689694;
        public static final int err_password_required = 2131689695;
        public static final int err_price_should_be_numeric = 2131689696;
        public static final int err_server_internal_error = 2131689697;
        public static final int err_service_expired = 2131689698;
        public static final int err_session_expired = 2131689699;
        public static final int err_time_must_be_bigger_than = 2131689700;
        public static final int err_time_must_be_in_range = 2131689701;
        public static final int err_time_must_be_smaller_than = 2131689702;
        public static final int err_unknown_error = 2131689703;
        public static final int err_username_required = 2131689704;
        public static final int every_day = 2131689707;
        public static final int every_day_24hour = 2131689708;
        public static final int exit = 2131689709;
        public static final int exit_app = 2131689710;
        public static final int failed_to_connect_internet = 2131689713;
        public static final int failure_prompted = 2131689714;
        public static final int featured = 2131689715;
        public static final int final_update_time = 2131689716;
        public static final int fixed_time = 2131689717;
        public static final int force_offline_prompt = 2131689718;
        public static final int freight_alliance_not_found = 2131689722;
        public static final int freight_note = 2131689723;
        public static final int freight_route = 2131689724;
        public static final int from = 2131689725;
        /**
         * The value jumps here from 2131689725 to 2131690535, a gap of 810. Another jump follows
         * at having_selected (2131691203). Gaps like these are normal in this group and carry no
         * meaning that code may rely on.
         */
        public static final int get_latlng_msg = 2131690535;
        public static final int go_authenticate = 2131690536;
        public static final int goods_owner_confirm_count_down_format = 2131690538;
        public static final int gps_get_address_failed = 2131690539;
        public static final int gps_located = 2131690540;
        public static final int having_selected = 2131691203;
        public static final int having_selected_city = 2131691204;
        public static final int host = 2131691209;
        public static final int hostIp = 2131691210;
        public static final int host_file_name = 2131691211;
        public static final int host_file_url = 2131691212;
        public static final int huozhu = 2131691213;
        public static final int i_know = 2131691214;
        public static final int if_need_call_customer_number = 2131691215;
        public static final int immediately_upgrade = 2131691216;
        public static final int institution = 2131691217;
        public static final int is_open_financing = 2131691218;
        public static final int is_saving = 2131691219;
        public static final int last_update = 2131691296;
        public static final int later = 2131691297;
        /**
         * layout_weight_2, layout_weight_3, layout_weight_5 and length_5 carry digits in their
         * names, yet their values are identifiers from 2131691298 to 2131691301. The digit is not
         * the number any caller receives from these fields.
         */
        public static final int layout_weight_2 = 2131691298;
        public static final int layout_weight_3 = 2131691299;
        public static final int layout_weight_5 = 2131691300;
        public static final int length_5 = 2131691301;
        public static final int list_load_error = 2131691304;
        public static final int list_reload_refresh = 2131691305;
        public static final int listview_foot_loading = 2131691306;
        public static final int listview_loading = 2131691307;
        public static final int loading_data = 2131691309;
        public static final int loading_image = 2131691310;
        public static final int locating = 2131691311;
        public static final int location_failed = 2131691312;
        public static final int location_warning = 2131691313;
        public static final int logging_carNo_hint = 2131691314;
        public static final int management = 2131691317;
        public static final int message_tip = 2131691320;
        public static final int modify = 2131691321;
        public static final int modify_psw = 2131691322;
        public static final int msg_delete_subscription_confirmation = 2131691324;
        public static final int msg_discard_changes_alert = 2131691325;
        public static final int msg_downloading = 2131691326;
        public static final int msg_exit_confirmation = 2131691327;
        public static final int msg_hidden_for_local_alert = 2131691328;
        public static final int msg_loading = 2131691329;
        public static final int msg_located = 2131691330;
        public static final int msg_locating = 2131691331;
        public static final int msg_logining = 2131691332;
        public static final int msg_logout_succeed = 2131691333;
        public static final int msg_membership_expiration = 2131691334;
        public static final int msg_membership_expiration_alert = 2131691335;
        public static final int msg_membership_expired = 2131691336;
        public static final int msg_msgboard_no_updates = 2131691337;
        public static final int msg_msgboard_non_msgs = 2131691338;
        public static final int msg_new_version_found = 2131691339;
        public static final int msg_publish_succeed = 2131691340;
        public static final int msg_publishing = 2131691341;
        public static final int msg_wait_tips = 2131691342;
        public static final int need_authenticate_fail = 2131691345;
        public static final int need_authenticate_tips = 2131691346;
        public static final int next = 2131691347;
        public static final int next_day = 2131691348;
        public static final int no_id_checked = 2131691352;
        public static final int no_more_data = 2131691354;
        public static final int no_network_tip = 2131691356;
        public static final int no_update = 2131691364;
        public static final int no_wifi = 2131691365;
        public static final int not_authentication = 2131691367;
        public static final int not_found = 2131691369;
        public static final int not_logged = 2131691370;
        public static final int not_logged_prompt = 2131691371;
        public static final int not_more_than_count = 2131691373;
        public static final int not_new_msg = 2131691374;
        public static final int not_see = 2131691375;
        public static final int note_hint = 2131691376;
        public static final int notify_time = 2131691377;
        public static final int ok = 2131691382;
        public static final int oomError = 2131691384;
        public static final int options_menu_about = 2131691385;
        public static final int options_menu_checkupdate = 2131691386;
        public static final int options_menu_exit = 2131691387;
        public static final int options_menu_feedback = 2131691388;
        public static final int options_menu_login = 2131691389;
        public static final int options_menu_logout = 2131691390;
        public static final int options_menu_settings = 2131691391;
        public static final int password = 2131691392;
        public static final int passwordHintTip = 2131691393;
        public static final int passwordTip = 2131691394;
        public static final int payText = 2131691400;
        public static final int payText1 = 2131691401;
        public static final int personalInformation = 2131691411;
        public static final int phone_list = 2131691412;
        public static final int please_choice_des = 2131691415;
        public static final int previous = 2131691420;
        public static final int profile_not_complete = 2131691421;
        public static final int prompt = 2131691422;
        public static final int province = 2131691424;
        public static final int province_title = 2131691425;
        public static final int publishing = 2131691426;
        /**
         * Five pull_to_refresh constants, the base one plus pull, refreshing, release and tap
         * labels, run consecutively from 2131691428 to 2131691432. release_to_refresh further down
         * (2131691459) is a separate entry despite the similar wording.
         */
        public static final int pull_to_refresh = 2131691428;
        public static final int pull_to_refresh_pull_label = 2131691429;
        public static final int pull_to_refresh_refreshing_label = 2131691430;
        public static final int pull_to_refresh_release_label = 2131691431;
        public static final int pull_to_refresh_tap_label = 2131691432;
        public static final int push_dialog_confirm = 2131691433;
        public static final int pv_common_module = 2131691436;
        public static final int pv_common_region_choose = 2131691437;
        public static final int query_freight = 2131691448;
        public static final int query_vehicle = 2131691449;
        public static final int real_name_authentication = 2131691451;
        public static final int recommended_download = 2131691452;
        public static final int refresh = 2131691453;
        public static final int refreshing = 2131691454;
        public static final int release_to_refresh = 2131691459;
        public static final int relogin = 2131691460;
        public static final int relogin_prompt = 2131691461;
        public static final int resubmit = 2131691463;
        public static final int return_parent = 2131691464;
        public static final int rmb_unit = 2131691465;
        public static final int saveWayBillsuccess = 2131691471;
        public static final int save_waybill = 2131691473;
        public static final int saved = 2131691474;
        public static final int saving = 2131691475;
        public static final int search = 2131691477;
        public static final int search1 = 2131691478;
        public static final int see = 2131691483;
        public static final int select_city_tips = 2131691485;
        public static final int select_picture_failed = 2131691486;
        public static final int select_province = 2131691487;
        public static final int serviceContract = 2131691491;
        public static final int setting_button = 2131691492;
        public static final int settings = 2131691493;
        public static final int sex = 2131691494;
        public static final int shareQQ = 2131691495;
        public static final int share_to_friend = 2131691496;
        public static final int start_city = 2131691500;
        public static final int start_network_tip = 2131691503;
        public static final int submit = 2131691510;
        public static final int subscribe_close_receive = 2131691511;
        public static final int subscribe_close_sound = 2131691512;
        public static final int subscribe_hide_setting = 2131691513;
        public static final int subscribe_receive_time = 2131691514;
        public static final int subscribe_receiving = 2131691515;
        public static final int subscribe_setting = 2131691516;
        public static final int subscribe_sounding = 2131691517;
        public static final int subscribe_tip_head = 2131691518;
        public static final int subscribe_tip_tail = 2131691519;
        public static final int success = 2131691520;
        public static final int success_prompted = 2131691521;
        public static final int system_hints = 2131691522;
        public static final int takePic = 2131691523;
        public static final int tb_munion_tip_download_prefix = 2131691526;
        public static final int telTip = 2131691527;
        public static final int timeout = 2131691533;
        public static final int tips = 2131691534;
        public static final int to = 2131691543;
        public static final int toast_wallet_invalid = 2131691552;
        /**
         * unknown, unknown1 and unknownError are three distinct constants, 2131691555 to
         * 2131691557. Similar names here never imply the same value.
         */
        public static final int unknown = 2131691555;
        public static final int unknown1 = 2131691556;
        public static final int unknownError = 2131691557;
        public static final int upgrade = 2131691558;
        public static final int upgrade_log_list_item_dot = 2131691559;
        public static final int upgrade_time = 2131691560;
        public static final int uploadingPictureTip = 2131691561;
        public static final int user_password = 2131691562;
        public static final int version = 2131691563;
        public static final int versionInfo = 2131691564;
        public static final int view_detail = 2131691566;
        public static final int view_more = 2131691567;
        public static final int waiting = 2131691582;
    }

    /**
     * Dimension constants, strictly increasing from 2131165259 to 2131165557. Digits in names such
     * as spacing_10, spacing_40 or layout_margin_5 are only part of the identifier. Each field
     * holds a lookup number, never the size the name hints at.
     */
    public static final class DimenRes {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
        public static final int button_height_m_tall = 2131165261;
        public static final int button_height_normal = 2131165262;
        public static final int button_height_x_tall = 2131165263;
        public static final int condition_button_margin = 2131165274;
        /**
         * The eleven fab_* dimension entries run without gaps from 2131165370 to 2131165380. The
         * five fbutton_default_* entries continue straight after, from 2131165381 to 2131165386.
         */
        public static final int fab_actions_spacing = 2131165370;
        public static final int fab_icon_size = 2131165371;
        public static final int fab_labels_margin = 2131165372;
        public static final int fab_margin = 2131165373;
        public static final int fab_plus_icon_size = 2131165374;
        public static final int fab_plus_icon_stroke = 2131165375;
        public static final int fab_shadow_offset = 2131165376;
        public static final int fab_shadow_radius = 2131165377;
        public static final int fab_size_mini = 2131165378;
        public static final int fab_size_normal = 2131165379;
        public static final int fab_stroke_width = 2131165380;
        /**
         * conner_radius is the field's real spelling. A reference must use it exactly as written,
         * like wlqq_dialog_hight further down.
         */
        public static final int fbutton_default_conner_radius = 2131165381;
        public static final int fbutton_default_padding_bottom = 2131165382;
        public static final int fbutton_default_padding_left = 2131165383;
        public static final int fbutton_default_padding_right = 2131165384;
        public static final int fbutton_default_padding_top = 2131165385;
        public static final int fbutton_default_shadow_height = 2131165386;
        public static final int font_large = 2131165387;
        public static final int font_larger = 2131165388;
        public static final int font_normal = 2131165389;
        public static final int font_x_larger = 2131165390;
        public static final int font_x_normal = 2131165391;
        public static final int layout_margin_5 = 2131165404;
        /**
         * old_domain_text_size is a dimension and IdRes.old_domain_text is a view id. The names
         * differ only by the suffix, and their values lie in different ranges.
         */
        public static final int old_domain_text_size = 2131165476;
        public static final int padding_center = 2131165477;
        public static final int separator_height = 2131165489;
        public static final int space_dialog = 2131165493;
        public static final int spacing_10 = 2131165494;
        public static final int spacing_15 = 2131165495;
        public static final int spacing_20 = 2131165496;
        public static final int spacing_30 = 2131165497;
        public static final int spacing_40 = 2131165498;
        public static final int spacing_b_tiny = 2131165499;
        public static final int spacing_m_huge = 2131165501;
        public static final int spacing_normal = 2131165503;
        public static final int spacing_ns_normal = 2131165504;
        public static final int spacing_s_normal = 2131165505;
        public static final int spacing_small = 2131165508;
        public static final int spacing_ss_huge = 2131165509;
        public static final int spacing_top = 2131165513;
        public static final int spacing_x_huge = 2131165514;
        public static final int t1 = 2131165519;
        public static final int t2 = 2131165520;
        public static final int t2_dp = 2131165521;
        public static final int t3 = 2131165522;
        public static final int t4 = 2131165523;
        public static final int t4_dp = 2131165524;
        public static final int t5 = 2131165525;
        public static final int t6 = 2131165526;
        public static final int title_text_size = 2131165532;
        public static final int toast_padding_horizontal = 2131165533;
        public static final int toast_padding_vertical = 2131165534;
        public static final int view_default_padding = 2131165543;
        public static final int wlqq_bar_text_size = 2131165546;
        public static final int wlqq_dialog_corners = 2131165547;
        public static final int wlqq_dialog_hight = 2131165548;
        public static final int wlqq_dialog_normal = 2131165549;
        public static final int wlqq_first_text_size = 2131165550;
        public static final int wlqq_fourth_text_size = 2131165551;
        public static final int wlqq_second_text_size = 2131165552;
        public static final int wlqq_third_text_size = 2131165553;
        public static final int wlqq_title_bar_bottom_divider_height = 2131165554;
        public static final int wlqq_title_bar_control_margin = 2131165555;
        public static final int wlqq_title_bar_height = 2131165556;
        public static final int wlqq_title_bar_text_size = 2131165557;
    }

    /**
     * Color constants, strictly increasing from 2131099673 to 2131099965. Entries named color_
     * followed by hex-like text are identifiers like the rest: the field value is a lookup number,
     * and the text in the name is not a value any code reads from it.
     */
    public static final class ColorRes {
        /**
         * ac1 to ac7 run consecutively from 2131099673 to 2131099679, and mc1 to mc4 (with mc2_50f
         * between mc2 and mc3) run from 2131099864 to 2131099868. They are still separate
         * constants, to be used one by one.
         */
        public static final int ac1 = 2131099673;
        public static final int ac2 = 2131099674;
        public static final int ac3 = 2131099675;
        public static final int ac4 = 2131099676;
        public static final int ac5 = 2131099677;
        public static final int ac6 = 2131099678;
        public static final int ac7 = 2131099679;
        public static final int bg = 2131099687;
        public static final int bg_color = 2131099689;
        public static final int bg_list_footer = 2131099690;
        public static final int bg_list_header = 2131099691;
        public static final int black = 2131099692;
        public static final int colorAccent = 2131099706;
        public static final int colorPrimary = 2131099708;
        public static final int colorPrimaryDark = 2131099709;
        public static final int color_0C0C0C = 2131099711;
        public static final int color_222222 = 2131099715;
        public static final int color_4298e5 = 2131099720;
        public static final int color_555555 = 2131099728;
        public static final int color_cccccc = 2131099759;
        public static final int color_f1f1f1 = 2131099764;
        public static final int color_f8fcff = 2131099769;
        public static final int color_ff7c3c = 2131099770;
        public static final int color_ffef99 = 2131099773;
        public static final int coupon_retrievable = 2131099776;
        public static final int coupon_selection_money_bg_normal = 2131099777;
        public static final int coupon_selection_money_bg_pressed = 2131099778;
        public static final int coupon_status_invalid = 2131099779;
        public static final int coupon_status_valid = 2131099780;
        public static final int coupon_unretrievable = 2131099781;
        public static final int dark_bg = 2131099782;
        /**
         * DrawableRes.dialog_bg (2131230945) shares this name. This color entry is 2131099800, and
         * mixing the two up is not caught at compile time.
         */
        public static final int dialog_bg = 2131099800;
        public static final int dialog_important_alert_content_color = 2131099801;
        public static final int dialog_ordinary_alert_content_color = 2131099802;
        public static final int dialog_seperator_line = 2131099803;
        public static final int dialog_title_bg = 2131099804;
        public static final int dialog_warn_alert_content_color = 2131099805;
        public static final int dialog_white = 2131099806;
        public static final int edittext_color = 2131099811;
        public static final int fbutton_default_color = 2131099814;
        public static final int fbutton_default_disable_color = 2131099815;
        public static final int fbutton_default_disable_shadow_color = 2131099816;
        public static final int fbutton_default_shadow_color = 2131099817;
        public static final int gray = 2131099820;
        public static final int half_transparent = 2131099842;
        public static final int item_with_bg = 2131099845;
        public static final int layout_color = 2131099846;
        public static final int list_divider = 2131099848;
        public static final int list_select = 2131099850;
        public static final int listpress = 2131099851;
        public static final int mc1 = 2131099864;
        public static final int mc2 = 2131099865;
        public static final int mc2_50f = 2131099866;
        public static final int mc3 = 2131099867;
        public static final int mc4 = 2131099868;
        public static final int orange = 2131099901;
        public static final int pink = 2131099902;
        public static final int poilistdef = 2131099903;
        public static final int poilistpress = 2131099904;
        public static final int push_normal_text_color = 2131099914;
        public static final int push_pressed_text_color = 2131099915;
        public static final int red = 2131099917;
        public static final int region_text_color_selector = 2131099918;
        public static final int tb_munion_item_force = 2131099932;
        public static final int text_color_selector = 2131099937;
        public static final int text_default = 2131099938;
        public static final int text_focus = 2131099940;
        public static final int text_grey = 2131099941;
        public static final int title_bar_bg_color = 2131099946;
        public static final int title_bg = 2131099947;
        public static final int translute = 2131099950;
        public static final int white = 2131099960;
        public static final int wlqq_first_text_color = 2131099961;
        public static final int wlqq_fourth_text_color = 2131099962;
        public static final int wlqq_high_light_text_color = 2131099963;
        public static final int wlqq_second_text_color = 2131099964;
        public static final int wlqq_third_text_color = 2131099965;
    }

    /**
     * Array constants, strictly increasing from 2130903040 to 2130903083, the lowest values among
     * the groups here. login_letterArray, login_numberArray and login_regionArray are separate
     * from letterArray, numberArray and regionArray. They hold different values, not aliases.
     */
    public static final class ArrayRes {
        /**
         * autherized_api and unautherized_api keep this spelling in their names. guest_api sits
         * between them by value, at 2130903065.
         */
        public static final int autherized_api = 2130903040;
        public static final int bank = 2130903041;
        public static final int brandArray = 2130903042;
        public static final int driving = 2130903047;
        public static final int emissionStandard = 2130903048;
        public static final int engineArray = 2130903049;
        public static final int guest_api = 2130903065;
        public static final int lengthArray = 2130903067;
        public static final int letterArray = 2130903068;
        public static final int login_letterArray = 2130903069;
        public static final int login_numberArray = 2130903070;
        public static final int login_regionArray = 2130903071;
        public static final int numberArray = 2130903074;
        public static final int regionArray = 2130903076;
        public static final int stay = 2130903079;
        public static final int truckType1Array = 2130903080;
        public static final int unautherized_api = 2130903082;
        public static final int vipType = 2130903083;
    }

    /**
     * Style constants from 2131755008 to 2131755705. Underscored names such as
     * BaseTitleBarStyle_DefaultStyle_FullStyle are single flat identifiers. Nothing in this file
     * links one to the entry whose name is its prefix, so each of the eight BaseTitleBarStyle_*
     * values must be chosen explicitly.
     */
    public static final class StyleRes {
        public static final int AiWidget = 2131755008;
        /**
         * AiWidget_NumberPicker is a single int style value. It is unrelated to
         * StyleableRes.NumberPicker, which is an int array of eleven attribute identifiers.
         */
        public static final int AiWidget_NumberPicker = 2131755009;
        public static final int AppBaseTheme = 2131755028;
        public static final int AppTheme = 2131755029;
        public static final int BaseText = 2131755220;
        public static final int BaseTitleBarStyle = 2131755221;
        public static final int BaseTitleBarStyle_DefaultStyle = 2131755222;
        public static final int BaseTitleBarStyle_DefaultStyle_FullStyle = 2131755223;
        public static final int BaseTitleBarStyle_DefaultStyle_LeftAndRightBtnStyle = 2131755224;
        public static final int BaseTitleBarStyle_DefaultStyle_LeftBtnAndTitleStyle = 2131755225;
        public static final int BaseTitleBarStyle_DefaultStyle_OnlyLeftBtnStyle = 2131755226;
        public static final int BaseTitleBarStyle_DefaultStyle_OnlyRightBtnStyle = 2131755227;
        public static final int BaseTitleBarStyle_DefaultStyle_OnlyTitleStyle = 2131755228;
        public static final int BaseTitleBarStyle_DefaultStyle_RightBtnAndTitleStyle = 2131755229;
        public static final int ConditionSeparatedTitle = 2131755246;
        public static final int CustomDialog = 2131755251;
        public static final int CustomProgressBarStyleLarge = 2131755252;
        public static final int DialogActivity = 2131755257;
        /**
         * This group is not sorted by value. DriverTitleBarStyle (2131755260) is declared before
         * Dialog_Style (2131755259), so nothing may assume that declaration order follows numeric
         * order here.
         */
        public static final int DriverTitleBarStyle = 2131755260;
        public static final int Dialog_Style = 2131755259;
        public static final int HorizontalDividerView = 2131755288;
        public static final int ListView = 2131755304;
        public static final int ListView_defListItem = 2131755305;
        public static final int Text_primaryListTitle = 2131755395;
        public static final int Text_primaryTitle = 2131755396;
        public static final int Text_secondaryListTitle = 2131755397;
        public static final int Text_thirdListTitle = 2131755398;
        public static final int ToastContent = 2131755553;
        public static final int ToastLayout = 2131755554;
        public static final int ToastTips = 2131755555;
        public static final int ToastTitle = 2131755556;
        public static final int Wlqq_First_Text_Style = 2131755686;
        public static final int Wlqq_Fourth_Text_Style = 2131755687;
        public static final int Wlqq_Second_Text_Style = 2131755688;
        public static final int Wlqq_Third_Text_Style = 2131755689;
        public static final int listview_style = 2131755703;
        public static final int menu_labels_style = 2131755704;
        public static final int progress_dialog = 2131755705;
    }

    /**
     * Pairs each int[] of attribute identifiers with index constants named Group_attr. Each
     * Group_attr is the slot in array Group that holds attr's identifier. In all twelve groups the
     * indices run from 0 to the array length minus one with no gaps, and every array is in
     * ascending numeric order. Inserting or reordering an entry without renumbering the matching
     * indices shifts every later index onto a different attribute.
     */
    public static final class StyleableRes {
        /**
         * Worked lookup: CircleFlowIndicator_radius is 6, so CircleFlowIndicator[6] yields
         * 2130968998, the seventh entry of the array below.
         */
        public static final int CircleFlowIndicator_activeColor = 0x00000000;
        public static final int CircleFlowIndicator_activeType = 0x00000001;
        public static final int CircleFlowIndicator_centered = 0x00000002;
        public static final int CircleFlowIndicator_fadeOut = 0x00000003;
        public static final int CircleFlowIndicator_inactiveColor = 0x00000004;
        public static final int CircleFlowIndicator_inactiveType = 0x00000005;
        public static final int CircleFlowIndicator_radius = 0x00000006;
        public static final int CircleFlowIndicator_snap = 0x00000007;
        public static final int CircleFlowIndicator_spacing = 0x00000008;
        /**
         * Nine entries for nine indices, 0 to 8. The last index, CircleFlowIndicator_spacing,
         * reads 2130969051.
         */
        public static final int[] CircleFlowIndicator = {
                2130968609,
                2130968610,
                2130968690,
                2130968815,
                2130968865,
                2130968866,
                2130968998,
                2130969049,
                2130969051
        };
        /**
         * Indices restart at 0 in every group, so FlatButton_buttonColor and
         * CircleFlowIndicator_activeColor are both 0. Applying one group's index to another
         * group's array compiles and silently reads an unrelated slot.
         */
        public static final int FlatButton_buttonColor = 0x00000000;
        public static final int FlatButton_cornerRadius = 0x00000001;
        public static final int FlatButton_disableColor = 0x00000002;
        public static final int FlatButton_disableShadowColor = 0x00000003;
        public static final int FlatButton_shadowColor = 0x00000004;
        public static final int FlatButton_shadowEnabled = 0x00000005;
        public static final int FlatButton_shadowHeight = 0x00000006;
        /**
         * Seven entries for indices 0 to 6. FlatButton_shadowHeight (6) reads the last one,
         * 2130969032, and FlatButton_shadowEnabled (5) reads 2130969031.
         */
        public static final int[] FlatButton = {
                2130968673,
                2130968757,
                2130968773,
                2130968774,
                2130969030,
                2130969031,
                2130969032
        };
        /**
         * The eight entries here happen to be consecutive, from 2130968807 to 2130968814, so
         * fab_expandDirection (5) reads 2130968812. Code still goes through the array, since no
         * other group in this class is laid out that way.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0x00000000;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 0x00000001;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 0x00000002;
        public static final int FloatingActionsMenu_fab_addButtonSize = 0x00000003;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 0x00000004;
        public static final int FloatingActionsMenu_fab_expandDirection = 0x00000005;
        public static final int FloatingActionsMenu_fab_labelStyle = 0x00000006;
        public static final int FloatingActionsMenu_fab_labelsPosition = 0x00000007;
        public static final int[] FloatingActionsMenu = {
                2130968807,
                2130968808,
                2130968809,
                2130968810,
                2130968811,
                2130968812,
                2130968813,
                2130968814
        };
        /**
         * The only index is 0, reading 16842828. This value is far below the other groups' project
         * values. Every index name with an android_ part, here and in NumberPicker, points at such
         * a small value, and every other index points at one above 2130903040.
         */
        public static final int Gallery1_android_galleryItemBackground = 0x00000000;
        public static final int[] Gallery1 = {
                16842828
        };
        /**
         * Sixteen slots, 0x00000000 to 0x0000000f. Hex literals are plain ints, so
         * HorizontalFlowChartView_text_color (0x0000000a) is 10 and reads 2130969134, the first of
         * four consecutive text_* entries.
         */
        public static final int HorizontalFlowChartView_big_circle_radius = 0x00000000;
        public static final int HorizontalFlowChartView_big_color = 0x00000001;
        public static final int HorizontalFlowChartView_big_line_height = 0x00000002;
        public static final int HorizontalFlowChartView_big_line_width = 0x00000003;
        public static final int HorizontalFlowChartView_circle_sum = 0x00000004;
        public static final int HorizontalFlowChartView_has_text = 0x00000005;
        public static final int HorizontalFlowChartView_loading_rate = 0x00000006;
        public static final int HorizontalFlowChartView_small_circle_radius = 0x00000007;
        public static final int HorizontalFlowChartView_small_color = 0x00000008;
        public static final int HorizontalFlowChartView_small_line_height = 0x00000009;
        public static final int HorizontalFlowChartView_text_color = 0x0000000a;
        public static final int HorizontalFlowChartView_text_gravity = 0x0000000b;
        public static final int HorizontalFlowChartView_text_offset = 0x0000000c;
        public static final int HorizontalFlowChartView_text_size = 0x0000000d;
        public static final int HorizontalFlowChartView_touch_circle_color = 0x0000000e;
        /**
         * touchable is index 15 (0x0000000f), the last of the sixteen slots, reading 2130969179.
         * Any index of 16 or more would throw ArrayIndexOutOfBoundsException.
         */
        public static final int HorizontalFlowChartView_touchable = 0x0000000f;
        public static final int[] HorizontalFlowChartView = {
                2130968642,
                2130968643,
                2130968644,
                2130968645,
                2130968715,
                2130968838,
                2130968929,
                2130969044,
                2130969045,
                2130969046,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969178,
                2130969179
        };
        /**
         * Index constants in this group are not declared in index order. android_fadingEdgeLength,
         * declared first, is 1; android_orientation, declared sixth, is 0; maxHeight (3) is
         * declared before maxWidth (2). Always go by the value. The six android_ entries fill
         * slots 0 to 5 because their identifiers are the array's six smallest.
         */
        public static final int NumberPicker_android_fadingEdgeLength = 0x00000001;
        public static final int NumberPicker_android_maxHeight = 0x00000003;
        public static final int NumberPicker_android_maxWidth = 0x00000002;
        public static final int NumberPicker_android_minHeight = 0x00000005;
        public static final int NumberPicker_android_minWidth = 0x00000004;
        public static final int NumberPicker_android_orientation = 0x00000000;
        public static final int NumberPicker_flingable = 0x00000006;
        public static final int NumberPicker_selectionDivider = 0x00000007;
        public static final int NumberPicker_selectionDividerHeight = 0x00000008;
        public static final int NumberPicker_selectionDividersDistance = 0x00000009;
        /**
         * solidColor is index 10 (0x0000000a), the last slot, reading 2130969050. flingable
         * through selectionDividersDistance take slots 6 to 9 in ascending value order.
         */
        public static final int NumberPicker_solidColor = 0x0000000a;
        /**
         * Eleven entries: six small values first, then five project values from 2130968818 upward.
         * This matches the ascending order that every styleable array here keeps.
         */
        public static final int[] NumberPicker = {
                16842948,
                16842976,
                16843039,
                16843040,
                16843071,
                16843072,
                2130968818,
                2130969026,
                2130969027,
                2130969028,
                2130969050
        };
        /**
         * Three slots: isAutoPop (0) reads 2130968870, isShowCity (1) reads 2130968873, and
         * isShowCounty (2) reads 2130968874.
         */
        public static final int RegionSelector_isAutoPop = 0x00000000;
        public static final int RegionSelector_isShowCity = 0x00000001;
        public static final int RegionSelector_isShowCounty = 0x00000002;
        public static final int[] RegionSelector = {
                2130968870,
                2130968873,
                2130968874
        };
        /**
         * Six slots. RoundImageView_shadow (3) reads 2130969029, while border, border_color and
         * border_width (0 to 2) read 2130968646, 2130968651 and 2130968652.
         */
        public static final int RoundImageView_border = 0x00000000;
        public static final int RoundImageView_border_color = 0x00000001;
        public static final int RoundImageView_border_width = 0x00000002;
        public static final int RoundImageView_shadow = 0x00000003;
        public static final int RoundImageView_shadow_color = 0x00000004;
        public static final int RoundImageView_shadow_radius = 0x00000005;
        public static final int[] RoundImageView = {
                2130968646,
                2130968651,
                2130968652,
                2130969029,
                2130969033,
                2130969034
        };
        /**
         * Two slots. TimeCountDownView_count_down_format is 1 and reads 2130968759; it is an array
         * offset, not the StringRes.count_down_format string identifier (2131689605).
         */
        public static final int TimeCountDownView_countDownTime = 0x00000000;
        public static final int TimeCountDownView_count_down_format = 0x00000001;
        public static final int[] TimeCountDownView = {
                2130968758,
                2130968759
        };
        /**
         * The largest group, with thirty-three slots from 0x00000000 to 0x00000020.
         * bottomDividerBackground is 0, the ten leftBtn attributes are 1 to 10, the ten rightBtn
         * attributes are 11 to 20 in the same order, and the twelve title attributes are 21 to 32.
         * As a result, each rightBtn index is its leftBtn counterpart plus 10; for example,
         * leftBtnText is 7 and rightBtnText is 17.
         */
        public static final int TitleBarWidget_bottomDividerBackground = 0x00000000;
        public static final int TitleBarWidget_leftBtnBackground = 0x00000001;
        public static final int TitleBarWidget_leftBtnDrawableBottom = 0x00000002;
        public static final int TitleBarWidget_leftBtnDrawableLeft = 0x00000003;
        public static final int TitleBarWidget_leftBtnDrawablePadding = 0x00000004;
        public static final int TitleBarWidget_leftBtnDrawableRight = 0x00000005;
        public static final int TitleBarWidget_leftBtnDrawableTop = 0x00000006;
        public static final int TitleBarWidget_leftBtnText = 0x00000007;
        public static final int TitleBarWidget_leftBtnTextColor = 0x00000008;
        public static final int TitleBarWidget_leftBtnTextSize = 0x00000009;
        public static final int TitleBarWidget_leftBtnVisibility = 0x0000000a;
        public static final int TitleBarWidget_rightBtnBackground = 0x0000000b;
        public static final int TitleBarWidget_rightBtnDrawableBottom = 0x0000000c;
        public static final int TitleBarWidget_rightBtnDrawableLeft = 0x0000000d;
        public static final int TitleBarWidget_rightBtnDrawablePadding = 0x0000000e;
        public static final int TitleBarWidget_rightBtnDrawableRight = 0x0000000f;
        public static final int TitleBarWidget_rightBtnDrawableTop = 0x00000010;
        public static final int TitleBarWidget_rightBtnText = 0x00000011;
        public static final int TitleBarWidget_rightBtnTextColor = 0x00000012;
        public static final int TitleBarWidget_rightBtnTextSize = 0x00000013;
        public static final int TitleBarWidget_rightBtnVisibility = 0x00000014;
        public static final int TitleBarWidget_titleBackground = 0x00000015;
        public static final int TitleBarWidget_titleBarBackground = 0x00000016;
        public static final int TitleBarWidget_titleBarTextColor = 0x00000017;
        public static final int TitleBarWidget_titleDrawableBottom = 0x00000018;
        public static final int TitleBarWidget_titleDrawableLeft = 0x00000019;
        public static final int TitleBarWidget_titleDrawablePadding = 0x0000001a;
        public static final int TitleBarWidget_titleDrawableRight = 0x0000001b;
        public static final int TitleBarWidget_titleDrawableTop = 0x0000001c;
        /**
         * titleText is 0x0000001d, which is 29, so TitleBarWidget[29] reads 2130969165.
         * titleTextBold (30) and titleTextSize (31) read 2130969167 and 2130969169.
         */
        public static final int TitleBarWidget_titleText = 0x0000001d;
        public static final int TitleBarWidget_titleTextBold = 0x0000001e;
        public static final int TitleBarWidget_titleTextSize = 0x0000001f;
        /**
         * titleVisibility is 32 (0x00000020), the final slot, reading 2130969171. Adding a title
         * attribute means growing the array and renumbering the indices that follow the new slot.
         */
        public static final int TitleBarWidget_titleVisibility = 0x00000020;
        /**
         * Thirty-three ascending entries: one at 2130968655, ten from 2130968901 to 2130968910,
         * ten from 2130969002 to 2130969011, then twelve title entries from 2130969149 to
         * 2130969171.
         */
        public static final int[] TitleBarWidget = {
                2130968655,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905,
                2130968906,
                2130968907,
                2130968908,
                2130968909,
                2130968910,
                2130969002,
                2130969003,
                2130969004,
                2130969005,
                2130969006,
                2130969007,
                2130969008,
                2130969009,
                2130969010,
                2130969011,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969156,
                2130969165,
                2130969167,
                2130969169,
                2130969171
        };
        /**
         * Thirteen slots, 0 to 12. textColor is 8 and reads 2130969125. selectedSize (7), textSize
         * (9), textSizeNormal (10) and textSizeSelected (11) are four separate slots, not aliases
         * of one another.
         */
        public static final int TitleFlowIndicator_clipPadding = 0x00000000;
        public static final int TitleFlowIndicator_customTypeface = 0x00000001;
        public static final int TitleFlowIndicator_footerColor = 0x00000002;
        public static final int TitleFlowIndicator_footerLineHeight = 0x00000003;
        public static final int TitleFlowIndicator_footerTriangleHeight = 0x00000004;
        public static final int TitleFlowIndicator_selectedBold = 0x00000005;
        public static final int TitleFlowIndicator_selectedColor = 0x00000006;
        public static final int TitleFlowIndicator_selectedSize = 0x00000007;
        public static final int TitleFlowIndicator_textColor = 0x00000008;
        public static final int TitleFlowIndicator_textSize = 0x00000009;
        public static final int TitleFlowIndicator_textSizeNormal = 0x0000000a;
        public static final int TitleFlowIndicator_textSizeSelected = 0x0000000b;
        public static final int TitleFlowIndicator_titlePadding = 0x0000000c;
        /**
         * Thirteen ascending entries. The last, 2130969164, is read through
         * TitleFlowIndicator_titlePadding (0x0000000c, which is 12).
         */
        public static final int[] TitleFlowIndicator = {
                2130968716,
                2130968765,
                2130968831,
                2130968832,
                2130968833,
                2130969023,
                2130969024,
                2130969025,
                2130969125,
                2130969130,
                2130969131,
                2130969132,
                2130969164
        };
        /**
         * The only slot is 0, so ViewFlow_sidebuffer reads 2130969040. Using any other group's
         * nonzero index with this one-element array would throw ArrayIndexOutOfBoundsException.
         */
        public static final int ViewFlow_sidebuffer = 0x00000000;
        public static final int[] ViewFlow = {
                2130969040
        };
    }
}
