/*
 * Groups named int constants into seven nested holder classes, one per kind of entry, that other
 * code reads by qualified name such as Resources2.Color.white. None of the classes keeps state or
 * has methods; each field is a compile-time constant, so javac copies its value into every class
 * that reads it and a changed number reaches callers only when they are recompiled. The values are
 * distinct across the whole file, each class's values rise in declaration order, and each class
 * occupies a range no other class touches, so a value alone tells which class declares it.
 */
package com.solnorix.uranus.res;

/**
 * Declared final, so it cannot be extended; the outer class adds no constants of its own and only
 * serves as the namespace for the nested classes.
 */
public final class Resources2 {

    /**
     * Does nothing; since every member is static, an instance carries no data and callers need not
     * create one.
     */
    public Resources2() {
    }

    /**
     * Color entries lie between 2131099673 and 2131099960, below every value in the other nested
     * classes.
     */
    public static final class Color {
        /**
         * ac1 through ac7 run one apart, from 2131099673 to 2131099679, so they hold seven
         * consecutive values in declaration order.
         */
        public static final int ac1 = 2131099673;
        public static final int ac2 = 2131099674;
        public static final int ac3 = 2131099675;
        public static final int ac4 = 2131099676;
        public static final int ac5 = 2131099677;
        public static final int ac6 = 2131099678;
        public static final int ac7 = 2131099679;
        public static final int bg_list_footer = 2131099690;
        public static final int bg_list_header = 2131099691;
        public static final int colorAccent = 2131099706;
        public static final int colorPrimary = 2131099708;
        public static final int colorPrimaryDark = 2131099709;
        public static final int color_cccccc = 2131099759;
        /**
         * The four fbutton color entries are consecutive, 2131099814 to 2131099817, with the two
         * disable entries sitting between the default color and the default shadow color.
         */
        public static final int fbutton_default_color = 2131099814;
        public static final int fbutton_default_disable_color = 2131099815;
        public static final int fbutton_default_disable_shadow_color = 2131099816;
        public static final int fbutton_default_shadow_color = 2131099817;
        public static final int listpress = 2131099851;
        /**
         * mc2_50f is placed between mc2 and mc3 and takes 2131099866, pushing mc3 and mc4 one step
         * on, so the mc group stays consecutive from 2131099864 to 2131099868.
         */
        public static final int mc1 = 2131099864;
        public static final int mc2 = 2131099865;
        public static final int mc2_50f = 2131099866;
        public static final int mc3 = 2131099867;
        public static final int mc4 = 2131099868;
        public static final int text_default = 2131099938;
        public static final int title_bar_bg_color = 2131099946;
        /**
         * white ends the ascending run at 2131099960, the largest Color value.
         */
        public static final int white = 2131099960;

        /**
         * Like the outer constructor, takes no arguments and sets nothing.
         */
        public Color() {
        }
    }

    /**
     * Dimen entries fall between 2131165259 and 2131165557, above every Color value and below
     * every Drawable2 value.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
        public static final int empty_view_drawable_padding = 2131165369;
        /**
         * The eleven fab entries, from fab_actions_spacing to fab_stroke_width, are consecutive at
         * 2131165370 through 2131165380, and their alphabetical order here matches their numeric
         * order.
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
         * The six fbutton dimension entries continue straight on from the fab block at 2131165381
         * through 2131165386.
         */
        public static final int fbutton_default_conner_radius = 2131165381;
        public static final int fbutton_default_padding_bottom = 2131165382;
        public static final int fbutton_default_padding_left = 2131165383;
        public static final int fbutton_default_padding_right = 2131165384;
        public static final int fbutton_default_padding_top = 2131165385;
        public static final int fbutton_default_shadow_height = 2131165386;
        public static final int padding_center = 2131165477;
        /**
         * The spacing_ numbers appear only in the names; the field values are 2131165494 to
         * 2131165498, so spacing_40 does not hold forty of anything in this code.
         */
        public static final int spacing_10 = 2131165494;
        public static final int spacing_15 = 2131165495;
        public static final int spacing_20 = 2131165496;
        public static final int spacing_30 = 2131165497;
        public static final int spacing_40 = 2131165498;
        public static final int spacing_ss_huge = 2131165509;
        /**
         * t2_dp and t4_dp sit right after t2 and t4, so the eight t entries hold consecutive
         * values 2131165519 to 2131165526 and t6 is seven above t1, not five.
         */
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
        /**
         * The wlqq entries are not contiguous: wlqq_bar_text_size is 2131165546,
         * wlqq_first_text_size jumps to 2131165550, and the four title bar entries follow at
         * 2131165554 through 2131165557.
         */
        public static final int wlqq_bar_text_size = 2131165546;
        public static final int wlqq_first_text_size = 2131165550;
        public static final int wlqq_title_bar_bottom_divider_height = 2131165554;
        public static final int wlqq_title_bar_control_margin = 2131165555;
        public static final int wlqq_title_bar_height = 2131165556;
        public static final int wlqq_title_bar_text_size = 2131165557;

        public Dimen() {
        }
    }

    /**
     * Drawable2 entries span 2131230816 to 2131231262. Its mc2 has a different value from
     * Color.mc2, so the two same-named fields must be reached through their class names.
     */
    public static final class Drawable2 {
        public static final int arrow_down = 2131230816;
        public static final int arrow_up = 2131230817;
        public static final int bg_btn_bluesolid = 2131230827;
        public static final int bg_custom_dialog = 2131230834;
        public static final int btn_blue_solid_disable = 2131230877;
        public static final int btn_bluesolid_normal = 2131230880;
        public static final int btn_bluesolid_press = 2131230881;
        /**
         * car_01 to car_06 and first_in_c1 to first_in_c6 each form a run of six consecutive
         * values, 2131230918 to 2131230923 and 2131230960 to 2131230965.
         */
        public static final int car_01 = 2131230918;
        public static final int car_02 = 2131230919;
        public static final int car_03 = 2131230920;
        public static final int car_04 = 2131230921;
        public static final int car_05 = 2131230922;
        public static final int car_06 = 2131230923;
        public static final int custom_progress_indeterminate = 2131230937;
        public static final int first_in_c1 = 2131230960;
        public static final int first_in_c2 = 2131230961;
        public static final int first_in_c3 = 2131230962;
        public static final int first_in_c4 = 2131230963;
        public static final int first_in_c5 = 2131230964;
        public static final int first_in_c6 = 2131230965;
        public static final int icon_blue = 2131231104;
        public static final int icon_nav_arrow_back = 2131231138;
        public static final int list_error_img = 2131231174;
        public static final int loading = 2131231181;
        public static final int mc2 = 2131231188;
        public static final int shape_cricle_mbutton = 2131231228;
        public static final int shape_cricle_mbutton_blue = 2131231229;
        public static final int test_shape = 2131231247;
        public static final int text_normal = 2131231249;
        public static final int title_btn_normal = 2131231254;
        public static final int title_btn_pressed = 2131231255;
        public static final int wb_back_btn_normal = 2131231261;
        public static final int wb_back_btn_pressed = 2131231262;

        public Drawable2() {
        }
    }

    /**
     * Id entries span 2131296257 to 2131298264, the widest range in the file; the upper-case
     * BOTTOM, CENTER and TOP come first both in position and in value, ahead of every lower-case
     * name.
     */
    public static final class Id {
        public static final int BOTTOM = 2131296257;
        public static final int CENTER = 2131296262;
        public static final int TOP = 2131296268;
        public static final int bottom_divider = 2131296311;
        public static final int btn_all_qa = 2131296324;
        public static final int btn_done = 2131296341;
        public static final int content = 2131296442;
        public static final int detail_btn = 2131296476;
        public static final int down = 2131296494;
        public static final int empt_data = 2131296500;
        public static final int empty_img = 2131296501;
        public static final int empty_view = 2131296503;
        public static final int et_host_data = 2131296579;
        public static final int fab_expand_menu_button = 2131296621;
        public static final int fab_label = 2131296622;
        public static final int firstInImg = 2131296629;
        public static final int foot_progress = 2131296644;
        public static final int foot_promt = 2131296645;
        public static final int gone = 2131296653;
        public static final int gv_dev_select = 2131296666;
        public static final int gv_item_host_config = 2131296668;
        /**
         * The four head_ entries are consecutive, 2131296673 to 2131296676.
         */
        public static final int head_arrowImageView = 2131296673;
        public static final int head_contentLayout = 2131296674;
        public static final int head_progressBar = 2131296675;
        public static final int head_tipsTextView = 2131296676;
        public static final int hint_text = 2131296679;
        public static final int host_config_list = 2131296684;
        public static final int host_config_qa = 2131296685;
        public static final int host_config_type = 2131296686;
        public static final int id_dynamic_view_tag = 2131296691;
        public static final int invisible = 2131296730;
        public static final int left = 2131296855;
        public static final int left_btn_container = 2131296856;
        public static final int left_view = 2131296857;
        public static final int listReloadBtn = 2131296870;
        public static final int list_view = 2131296875;
        /**
         * Values inside Id are not evenly spaced: list_view is 2131296875 and load_error_img
         * 2131297123, and toast_text at 2131297457 is followed by up at 2131298209.
         */
        public static final int load_error_img = 2131297123;
        public static final int load_error_tip = 2131297124;
        public static final int message = 2131297159;
        public static final int middle_view = 2131297162;
        public static final int mini = 2131297163;
        public static final int normal = 2131297185;
        public static final int right = 2131297272;
        public static final int right_btn_container = 2131297273;
        public static final int right_view = 2131297276;
        public static final int tips = 2131297450;
        public static final int title = 2131297451;
        public static final int title_bar = 2131297453;
        public static final int title_container = 2131297454;
        public static final int toast_text = 2131297457;
        public static final int up = 2131298209;
        public static final int visible = 2131298264;

        public Id() {
        }
    }

    /**
     * Layout entries span 2131493056 to 2131493405; list_error_view_layout and
     * list_first_in_view_layout are consecutive at 2131493322 and 2131493323, and listview_foot,
     * listview_head and menu_animation_button follow at 2131493325 to 2131493327.
     */
    public static final class Layout {
        public static final int custom_progress_dialog = 2131493056;
        public static final int custom_toast = 2131493057;
        public static final int empty_view = 2131493086;
        public static final int full_toast_layout = 2131493120;
        public static final int header = 2131493158;
        public static final int item_host_config = 2131493217;
        public static final int list_empty_layout = 2131493320;
        public static final int list_error_view_layout = 2131493322;
        public static final int list_first_in_view_layout = 2131493323;
        public static final int listview_foot = 2131493325;
        public static final int listview_head = 2131493326;
        public static final int menu_animation_button = 2131493327;
        public static final int uranus_activity_config_host = 2131493383;
        public static final int uranus_activity_list = 2131493384;
        public static final int wlqq_widget_base_title_bar = 2131493404;
        public static final int wlqq_widget_network_hint = 2131493405;

        public Layout() {
        }
    }

    /**
     * Str entries span 2131689514 to 2131691566; the err_ entries are not contiguous, for example
     * err_cannot_connect_server_dns_error is 2131689679 and err_connect_server_timeout_error is
     * 2131689681.
     */
    public static final class Str {
        public static final int action_settings = 2131689514;
        public static final int app_name = 2131689522;
        public static final int back = 2131689538;
        public static final int config_host_title = 2131689593;
        public static final int empty_data_tip = 2131689668;
        public static final int err_cannot_connect_server = 2131689678;
        public static final int err_cannot_connect_server_dns_error = 2131689679;
        public static final int err_connect_server_timeout_error = 2131689681;
        public static final int err_internal_error = 2131689691;
        public static final int err_server_internal_error = 2131689697;
        public static final int err_unknown_error = 2131689703;
        public static final int final_update_time = 2131689716;
        /**
         * last_update follows final_update_time with a jump from 2131689716 to 2131691296, so
         * neighbouring names in Str may differ by far more than one.
         */
        public static final int last_update = 2131691296;
        public static final int list_load_error = 2131691304;
        public static final int list_reload_refresh = 2131691305;
        public static final int listview_foot_loading = 2131691306;
        public static final int listview_loading = 2131691307;
        public static final int loading_data = 2131691309;
        public static final int msg_loading = 2131691329;
        public static final int msg_wait_tips = 2131691342;
        public static final int no_more_data = 2131691354;
        public static final int no_network_tip = 2131691356;
        public static final int pull_to_refresh = 2131691428;
        public static final int refreshing = 2131691454;
        public static final int release_to_refresh = 2131691459;
        public static final int view_detail = 2131691566;

        public Str() {
        }
    }

    /**
     * Style entries span 2131755028 to 2131755705, the largest values in the file; the four Toast
     * entries are consecutive at 2131755553 to 2131755556.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131755028;
        public static final int AppTheme = 2131755029;
        public static final int BaseTitleBarStyle = 2131755221;
        public static final int BaseTitleBarStyle_DefaultStyle = 2131755222;
        public static final int CustomProgressBarStyleLarge = 2131755252;
        public static final int HorizontalDividerView = 2131755288;
        public static final int ToastContent = 2131755553;
        public static final int ToastLayout = 2131755554;
        public static final int ToastTips = 2131755555;
        public static final int ToastTitle = 2131755556;
        /**
         * listview_style, menu_labels_style and progress_dialog close the class with three
         * consecutive values, 2131755703 to 2131755705.
         */
        public static final int listview_style = 2131755703;
        public static final int menu_labels_style = 2131755704;
        public static final int progress_dialog = 2131755705;

        /**
         * As with Resources2 and every other nested class, this public no-argument constructor
         * sets nothing, since all fields are static.
         */
        public Style() {
        }
    }
}
