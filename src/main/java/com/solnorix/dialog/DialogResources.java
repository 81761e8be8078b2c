/*
 * Gathers the dialog library's resource ids from R into nested classes grouped by resource type,
 * so dialog code refers to them as DialogResources.Color, Id, Layout and so on. Each value is a
 * resource id, not the resolved color, string or drawable.
 */
package com.solnorix.dialog;

public final class DialogResources {
    /**
     * AbsWLQQDialog picks one of the three content colors by DialogLevel, and WLQQTwoBtnDialog
     * uses the highlight color; both resolve the id through getResources().getColor.
     * setLeftButtonColor and setRightButtonColor take a resolved color value, not one of these
     * ids.
     */
    public final static class Color {
        public final static int dialog_bg = R.color.dialog_bg;

        public static final int dialog_important_alert_content_color = R.color.dialog_important_alert_content_color;
        public static final int dialog_ordinary_alert_content_color = R.color.dialog_ordinary_alert_content_color;
        public static final int dialog_warn_alert_content_color = R.color.dialog_warn_alert_content_color;
        public static final int wlqq_high_light_text_color = R.color.wlqq_high_light_text_color;
        public static final int dialog_seperator_line = R.color.dialog_seperator_line;
        public static final int dialog_title_bg = R.color.dialog_title_bg;
        public static final int dialog_white = R.color.dialog_white;
        public static final int wlqq_first_text_color = R.color.wlqq_first_text_color;
        public static final int wlqq_second_text_color = R.color.wlqq_second_text_color;
        public static final int wlqq_third_text_color = R.color.wlqq_third_text_color;
        public static final int wlqq_fourth_text_color = R.color.wlqq_fourth_text_color;
        public static final int edittext_color = R.color.edittext_color;
    }

    /**
     * View ids looked up with findViewById in the inflated layouts.
     */
    public final static class Id {
        public final static int close_dialog = R.id.close_dialog;
        public final static int flag_view = R.id.flag_view;/*占位View*/
        public final static int dialog_tv_title = R.id.dialog_tv_title;/*标题TextView*/
        public final static int dialog_tv_content = R.id.dialog_tv_content;/*内容*/
        public final static int dialog_et_content = R.id.dialog_et_content;/*输入框*/
        /**
         * Container in the base layout that receives the button area returned by
         * createContentView.
         */
        public final static int dialog_container = R.id.dialog_container;
        public final static int dialog_btn_left = R.id.dialog_btn_left;
        public final static int dialog_btn_right = R.id.dialog_btn_right;
        /**
         * Button id inside the button layouts. The two-button layout holds it under both
         * dialog_btn_left and dialog_btn_right, so the lookup starts from the wrapper. The
         * single-button layout finds it directly.
         */
        public final static int dialog_btn = R.id.dialog_btn;
        public final static int dialog_btn_middle = R.id.dialog_btn_middle;
        public final static int dialog_anchor = R.id.dialog_anchor;/*底部按钮区域偏移锚点*/
    }

    /**
     * Every AbsWLQQDialog inflates the base layout, and each subclass inflates its own button
     * layout into dialog_container.
     */
    public final static class Layout {
        public final static int wlqq_dialog_base_layout = R.layout.wlqq_dialog_base_layout;
        public final static int wlqq_dialog_two_btn = R.layout.wlqq_dialog_two_btn;
        public final static int wlqq_dialog_three_btn = R.layout.wlqq_dialog_three_btn;
        public final static int wlqq_dialog_single_btn = R.layout.wlqq_dialog_single_btn;
    }

    /**
     * DialogFactory passes Dialog_Style as the theme of the dialogs it builds.
     */
    public final static class Style {
        public final static int Dialog_Style = R.style.Dialog_Style;
        public final static int AppBaseTheme = R.style.AppBaseTheme;
        public final static int AppTheme = R.style.AppTheme;
        public final static int Wlqq_Fourth_Text_Style = R.style.Wlqq_Fourth_Text_Style;
        public final static int Wlqq_Third_Text_Style = R.style.Wlqq_Third_Text_Style;
        public final static int Wlqq_Second_Text_Style = R.style.Wlqq_Second_Text_Style;
        public final static int Wlqq_First_Text_Style = R.style.Wlqq_First_Text_Style;
    }

    /**
     * Fallback texts used when a title or button text is empty or a text resource id is zero or
     * less; the single-button dialog reuses the left-button default.
     */
    public final static class Strings {
        public final static int dialog_default_title = R.string.dialog_default_title;/*默认标题*/
        public final static int dialog_default_left_btn = R.string.dialog_default_left_btn;
        public final static int dialog_default_right_btn = R.string.dialog_default_right_btn;
        public final static int dialog_default_middle_btn = R.string.dialog_default_middle_btn;
        public final static int dialog_default_content = R.string.dialog_default_content;
    }

    /**
     * Drawable resource ids, held under the name Drawable2.
     */
    public final static class Drawable2 {
        public final static int dialog_bg = R.drawable.dialog_bg;
        public final static int dialog_btn_disable_drawable = R.drawable.dialog_btn_disable_drawable;
        public final static int dialog_edit_bg = R.drawable.dialog_edit_bg;
        public final static int dialog_left_btn_nor_drawable = R.drawable.dialog_left_btn_nor_drawable;
        public final static int dialog_left_btn_pre_drawable = R.drawable.dialog_left_btn_pre_drawable;
        public final static int dialog_right_btn_nor_drawable = R.drawable.dialog_right_btn_nor_drawable;
        public final static int dialog_right_btn_pre_drawable = R.drawable.dialog_right_btn_pre_drawable;
        public final static int bg_middle = R.drawable.bg_middle;
        public final static int bg_middle_pressed = R.drawable.bg_middle_pressed;
        public final static int wlqq_dialog_btn_bg_sel = R.drawable.wlqq_dialog_btn_bg_sel;
        public final static int wlqq_dialog_left_btn_bg_sel = R.drawable.wlqq_dialog_left_btn_bg_sel;
        public final static int wlqq_dialog_right_btn_bg_sel = R.drawable.wlqq_dialog_right_btn_bg_sel;
        public final static int white_drawable = R.drawable.white_drawable;
        public final static int wlqq_dialog_btn_text_color = R.drawable.wlqq_dialog_btn_text_color;
        public final static int mid_pressed_bg = R.drawable.mid_pressed_bg;
        public final static int icon_close_new = R.drawable.icon_close_new;
        public final static int tint_gray_drawable = R.drawable.tint_gray_drawable;
    }
}
