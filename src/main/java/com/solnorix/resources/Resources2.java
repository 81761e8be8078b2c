/*
 * Groups fixed integer resource identifiers into nested holder classes by kind: layouts, colours,
 * dimensions, strings, view ids and styleable attribute sets. Every scalar field is a static final
 * int set from a literal, so Java treats it as a compile-time constant and copies its value into
 * each class that reads it; changing a value here means recompiling those readers, or they keep
 * the old number. The Styleable class pairs each int array of attribute identifiers with index
 * constants that give positions within that array. There are no methods and no mutable fields of
 * its own, so nothing here must be called in any order.
 */
package com.solnorix.resources;

/**
 * @description: 资源 ID 常量
 */
public final class Resources2 {

    /**
     * Neighbouring names do not hold neighbouring values (list_empty_layout is 2131493320,
     * list_error_view_layout 2131493322, list_first_in_view_layout 2131493323), so one layout
     * identifier cannot be computed from another by adding an offset; each must be passed as a
     * whole value.
     */
    public static final class Layout {

        public static final int wlqq_widget_network_hint = 2131493405;
        public static final int list_first_in_view_layout = 2131493323;
        public static final int list_empty_layout = 2131493320;
        public static final int list_error_view_layout = 2131493322;
        public static final int listview_foot = 2131493325;
        public static final int listview_head = 2131493326;
        public static final int wlqq_widget_base_title_bar = 2131493404;
        public static final int custom_toast = 2131493057;
        public static final int full_toast_layout = 2131493120;
        public static final int menu_animation_button = 2131493327;

    }

    /**
     * Suffixed names such as mc2_50f are separate identifiers with their own values (mc2 is
     * 2131099865, mc2_50f is 2131099866), so the suffixed one is not worked out from mc2 at run
     * time.
     */
    public static final class Color {
        public static final int white = 2131099960;

        public static final int ac1 = 2131099673;
        public static final int ac2 = 2131099674;
        public static final int ac3 = 2131099675;
        public static final int ac4 = 2131099676;
        public static final int ac5 = 2131099677;
        public static final int ac6 = 2131099678;
        public static final int ac7 = 2131099679;
        public static final int mc1 = 2131099864;
        public static final int mc2 = 2131099865;
        public static final int mc2_50f = 2131099866;
        public static final int mc3 = 2131099867;
        public static final int mc4 = 2131099868;
        public static final int bg_list_footer = 2131099690;
        public static final int bg_list_header = 2131099691;
        public static final int listpress = 2131099851;
        public static final int colorPrimary = 2131099708;
        public static final int colorPrimaryDark = 2131099709;
        public static final int colorAccent = 2131099706;
        public static final int fbutton_default_color = 2131099814;
        public static final int fbutton_default_disable_color = 2131099815;
        public static final int fbutton_default_disable_shadow_color = 2131099816;
        public static final int fbutton_default_shadow_color = 2131099817;

    }

    /**
     * Values do not follow declaration order: the fbutton paddings declared left, top, right,
     * bottom hold 2131165383, 2131165385, 2131165384 and 2131165382. Code that needs all four must
     * name each constant rather than step from one value to the next.
     */
    public static final class Dimen {
        public static final int fbutton_default_padding_left = 2131165383;
        public static final int fbutton_default_padding_top = 2131165385;
        public static final int fbutton_default_padding_right = 2131165384;
        public static final int fbutton_default_padding_bottom = 2131165382;
        public static final int fbutton_default_shadow_height = 2131165386;
        public static final int fbutton_default_conner_radius = 2131165381;
        public static final int padding_center = 2131165477;
        public static final int t1 = 2131165519;
        public static final int t2 = 2131165520;
        /**
         * t2 and t2_dp are two distinct identifiers (2131165520 and 2131165521), so choosing one
         * over the other picks a different resource, not a unit conversion of the same one.
         */
        public static final int t2_dp = 2131165521;
        public static final int t3 = 2131165522;
        public static final int t4 = 2131165523;
        public static final int t4_dp = 2131165524;
        public static final int t5 = 2131165525;
        public static final int t6 = 2131165526;

        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
        public static final int wlqq_title_bar_height = 2131165556;
        public static final int title_text_size = 2131165532;
        public static final int toast_padding_horizontal= 2131165533;
        public static final int toast_padding_vertical= 2131165534;
        public static final int wlqq_first_text_size= 2131165550;
        public static final int wlqq_bar_text_size= 2131165546;
        public static final int wlqq_title_bar_control_margin= 2131165555;
        public static final int wlqq_title_bar_bottom_divider_height= 2131165554;
        public static final int wlqq_title_bar_text_size = 2131165557;
        public static final int spacing_10 = 2131165494;
        public static final int spacing_15 = 2131165495;
        public static final int spacing_20 = 2131165496;
        public static final int spacing_30 = 2131165497;
        public static final int spacing_40 = 2131165498;
        public static final int spacing_ss_huge = 2131165509;
        public static final int fab_actions_spacing = 2131165370;
        public static final int fab_size_normal = 2131165379;
        public static final int fab_size_mini = 2131165378;
        public static final int fab_stroke_width = 2131165380;
        public static final int fab_plus_icon_stroke = 2131165375;
        public static final int fab_plus_icon_size = 2131165374;
        public static final int fab_icon_size = 2131165371;
        public static final int fab_shadow_radius = 2131165377;
        public static final int fab_shadow_offset = 2131165376;
        public static final int fab_labels_margin = 2131165372;
        public static final int fab_margin = 2131165373;

    }

    /**
     * The name StringRes keeps java.lang.String reachable by its simple name inside Resources2,
     * which a nested class named String would shadow.
     */
    public static final class StringRes {
        public static final int action_settings = 2131689514;
        public static final int app_name = 2131689522;
        public static final int last_update = 2131691296;
        public static final int final_update_time = 2131689716;
        public static final int release_to_refresh = 2131691459;
        public static final int pull_to_refresh = 2131691428;
        public static final int refreshing = 2131691454;
        public static final int loading_data = 2131691309;
        public static final int back = 2131689538;
        public static final int listview_loading = 2131691307;
        public static final int listview_foot_loading = 2131691306;
        public static final int list_reload_refresh = 2131691305;
        public static final int list_load_error = 2131691304;
        public static final int view_detail = 2131691566;
        public static final int empty_data_tip = 2131689668;
        public static final int no_more_data = 2131691354;
        public static final int no_network_tip = 2131691356;

    }

    /**
     * Because these are compile-time int constants, they can serve as case labels in a switch over
     * a view identifier; the int arrays in Styleable cannot.
     */
    public static final class Id {
        public static final int bottom_divider = 2131296311;
        public static final int detail_btn = 2131296476;
        public static final int left_btn_container = 2131296856;
        public static final int right_btn_container = 2131297273;
        public static final int title_container = 2131297454;
        /**
         * CENTER, TOP and BOTTOM are plain ints like the lower-case names around them, not enum
         * values, so nothing in the type system limits a variable to just these three.
         */
        public static final int CENTER = 2131296262;
        public static final int TOP = 2131296268;
        public static final int BOTTOM = 2131296257;
        public static final int firstInImg = 2131296629;
        public static final int hint_text = 2131296679;
        public static final int load_error_img = 2131297123;
        public static final int load_error_tip = 2131297124;
        public static final int empty_img = 2131296501;
        public static final int empt_data = 2131296500;
        public static final int head_arrowImageView = 2131296673;
        public static final int head_tipsTextView = 2131296676;
        public static final int listReloadBtn = 2131296870;
        public static final int foot_promt = 2131296645;
        public static final int foot_progress = 2131296644;
        public static final int title = 2131297451;
        public static final int tips = 2131297450;
        public static final int toast_text = 2131297457;
        public static final int content = 2131296442;
        public static final int head_progressBar = 2131296675;
        public static final int head_contentLayout = 2131296674;
        public static final int fab_label = 2131296622;
        public static final int fab_expand_menu_button = 2131296621;
        public static final int mini = 2131297163;
        public static final int normal = 2131297185;
        public static final int left = 2131296855;
        public static final int left_view = 2131296857;
        public static final int middle_view = 2131297162;
        public static final int right = 2131297272;
        public static final int right_view = 2131297276;
        public static final int visible = 2131298264;
        public static final int gone = 2131296653;

        public static final int up = 2131298209;

        public static final int down = 2131296494;

        /**
         * 不显示
         */
        public static final int invisible = 2131296730;

    }

    /**
     * Each int[] lists attribute identifiers and is followed by index constants numbered from 0 in
     * the same order as the array entries. The index names run in alphabetical order of their
     * suffixes and the array values ascend, so adding an attribute means inserting its identifier
     * at the matching place and renumbering every later index. The arrays are not compile-time
     * constants; each is built once when Styleable is initialised and shared by every reader.
     */
    public static final class Styleable {
        /**
         * Seven entries, so valid indices are 0 to 6; FlatButton_buttonColor = 0 selects
         * 2130968673 and FlatButton_shadowHeight = 6 selects the last entry, 2130969032.
         */
        public static final int[] FlatButton = new int[]{2130968673, 2130968757, 2130968773, 2130968774, 2130969030, 2130969031, 2130969032};
        public static final int FlatButton_buttonColor = 0;
        public static final int FlatButton_cornerRadius = 1;
        public static final int FlatButton_disableColor = 2;
        public static final int FlatButton_disableShadowColor = 3;
        public static final int FlatButton_shadowColor = 4;
        public static final int FlatButton_shadowEnabled = 5;
        public static final int FlatButton_shadowHeight = 6;
        /**
         * Sixteen entries over three source lines; the line breaks do not affect position, so
         * HorizontalFlowChartView_circle_sum = 4 selects 2130968715 and
         * HorizontalFlowChartView_touchable = 15 selects the last entry, 2130969179.
         */
        public static final int[] HorizontalFlowChartView = new int[]{2130968642, 2130968643, 2130968644, 2130968645, 2130968715, 2130968838,
                2130968929, 2130969044, 2130969045, 2130969046, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969178, 2130969179};
        public static final int HorizontalFlowChartView_big_circle_radius = 0;
        public static final int HorizontalFlowChartView_big_color = 1;
        public static final int HorizontalFlowChartView_big_line_height = 2;
        public static final int HorizontalFlowChartView_big_line_width = 3;
        public static final int HorizontalFlowChartView_circle_sum = 4;
        public static final int HorizontalFlowChartView_has_text = 5;
        public static final int HorizontalFlowChartView_loading_rate = 6;
        public static final int HorizontalFlowChartView_small_circle_radius = 7;
        public static final int HorizontalFlowChartView_small_color = 8;
        public static final int HorizontalFlowChartView_small_line_height = 9;
        public static final int HorizontalFlowChartView_text_color = 10;
        public static final int HorizontalFlowChartView_text_gravity = 11;
        public static final int HorizontalFlowChartView_text_offset = 12;
        public static final int HorizontalFlowChartView_text_size = 13;
        public static final int HorizontalFlowChartView_touch_circle_color = 14;
        public static final int HorizontalFlowChartView_touchable = 15;
        /**
         * Eight entries, indices 0 to 7; FloatingActionsMenu_fab_expandDirection = 5 selects
         * 2130968812 and FloatingActionsMenu_fab_labelsPosition = 7 selects 2130968814.
         */
        public static final int[] FloatingActionsMenu = new int[]{2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812,
                2130968813, 2130968814};
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 1;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 2;
        public static final int FloatingActionsMenu_fab_addButtonSize = 3;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4;
        public static final int FloatingActionsMenu_fab_expandDirection = 5;
        public static final int FloatingActionsMenu_fab_labelStyle = 6;
        public static final int FloatingActionsMenu_fab_labelsPosition = 7;
        /**
         * Six entries, indices 0 to 5; RoundImageView_shadow = 3 selects 2130969029, the first of
         * the three values on the 2130969xxx side of the array.
         */
        public static final int[] RoundImageView = new int[]{2130968646, 2130968651, 2130968652, 2130969029, 2130969033, 2130969034};
        public static final int RoundImageView_border = 0;
        public static final int RoundImageView_border_color = 1;
        public static final int RoundImageView_border_width = 2;
        public static final int RoundImageView_shadow = 3;
        public static final int RoundImageView_shadow_color = 4;
        public static final int RoundImageView_shadow_radius = 5;
        /**
         * Thirty-three entries over five lines, indices 0 to 32; TitleBarWidget_titleBackground =
         * 21 selects 2130969149, the last value on the third line, and
         * TitleBarWidget_titleBarBackground = 22 selects 2130969150, the first on the fourth.
         */
        public static final int[] TitleBarWidget = new int[]{2130968655, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
                2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969002, 2130969003, 2130969004,
                2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969149,
                2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969165,
                2130969167, 2130969169, 2130969171};
        /**
         * Left-button indices run from 1 to 10 and right-button indices from 11 to 20 in the same
         * suffix order, so each right-button index is its left-button twin plus ten: leftBtnText =
         * 7 pairs with rightBtnText = 17, and leftBtnVisibility = 10 with rightBtnVisibility = 20.
         */
        public static final int TitleBarWidget_bottomDividerBackground = 0;
        public static final int TitleBarWidget_leftBtnBackground = 1;
        public static final int TitleBarWidget_leftBtnDrawableBottom = 2;
        public static final int TitleBarWidget_leftBtnDrawableLeft = 3;
        public static final int TitleBarWidget_leftBtnDrawablePadding = 4;
        public static final int TitleBarWidget_leftBtnDrawableRight = 5;
        public static final int TitleBarWidget_leftBtnDrawableTop = 6;
        public static final int TitleBarWidget_leftBtnText = 7;
        public static final int TitleBarWidget_leftBtnTextColor = 8;
        public static final int TitleBarWidget_leftBtnTextSize = 9;
        public static final int TitleBarWidget_leftBtnVisibility = 10;
        public static final int TitleBarWidget_rightBtnBackground = 11;
        public static final int TitleBarWidget_rightBtnDrawableBottom = 12;
        public static final int TitleBarWidget_rightBtnDrawableLeft = 13;
        public static final int TitleBarWidget_rightBtnDrawablePadding = 14;
        public static final int TitleBarWidget_rightBtnDrawableRight = 15;
        public static final int TitleBarWidget_rightBtnDrawableTop = 16;
        public static final int TitleBarWidget_rightBtnText = 17;
        public static final int TitleBarWidget_rightBtnTextColor = 18;
        public static final int TitleBarWidget_rightBtnTextSize = 19;
        public static final int TitleBarWidget_rightBtnVisibility = 20;
        /**
         * Title indices 21 to 32 follow the button ranges, again in alphabetical order of their
         * suffixes, so titleBackground sorts before titleBarBackground and both come before the
         * titleDrawable entries.
         */
        public static final int TitleBarWidget_titleBackground = 21;
        public static final int TitleBarWidget_titleBarBackground = 22;
        public static final int TitleBarWidget_titleBarTextColor = 23;
        public static final int TitleBarWidget_titleDrawableBottom = 24;
        public static final int TitleBarWidget_titleDrawableLeft = 25;
        public static final int TitleBarWidget_titleDrawablePadding = 26;
        public static final int TitleBarWidget_titleDrawableRight = 27;
        public static final int TitleBarWidget_titleDrawableTop = 28;
        public static final int TitleBarWidget_titleText = 29;
        public static final int TitleBarWidget_titleTextBold = 30;
        public static final int TitleBarWidget_titleTextSize = 31;
        /**
         * This is the highest TitleBarWidget index, one less than the array length of 33. An index
         * added after it would be 33 and needs a matching new array entry, or a lookup at that
         * position throws ArrayIndexOutOfBoundsException.
         */
        public static final int TitleBarWidget_titleVisibility = 32;

    }

}
