/*
 * Groups fixed integer resource ids for the popup's views, layouts, animation styles and
 * dimensions, which are read by findViewById, inflate, setAnimationStyle and
 * getDimensionPixelSize. Each literal has to match an id in the app's compiled resources, or the
 * lookups fail at runtime.
 */
package com.solnorix.popup;

/**
 * Holds resource references.
 */
public final class PopupResources {
    
    /**
     * View ids inside the inflated layouts; updateArrowPosition compares against the arrow ids to
     * choose which arrow to show.
     */
    public static final class PopupIds {

        /**
         * Upward pointing arrow in the content container
         */
        public static final int popup_pointer_arrow_up = 0x7f0903c0;

        /**
         * Downward pointing arrow in the content container
         */
        public static final int popup_pointer_arrow_down = 0x7f0903bf;

        /**
         * Container holding the content view
         */
        public static final int popup_content_container = 0x7f0903bc;

        public static final int popup_list_view = 0x7f0903be;

        public static final int popup_grid_view = 0x7f0903bd;

    }

    /**
     * Layout ids inflated by initViews and ListPointerPopup.
     */
    public static final class PopupLayouts {

        /**
         * Container holding the content view
         */
        public static final int popup_content_container = 0x7f0c01ed;

        public static final int popup_list_view = 0x7f0c01ef;

        public static final int popup_grid_view = 0x7f0c01ee;

    }

    /**
     * updateAnimationStyle picks a PopUp style when the popup sits above the anchor and a PopDown
     * style otherwise.
     */
    public static final class PopupStyles {

        public static final int Animations_PopDownWindow = 0x7f10000c;
        public static final int Animations_PopDownWindow_Center = 0x7f10000d;
        public static final int Animations_PopDownWindow_Left = 0x7f10000e;
        public static final int Animations_PopDownWindow_Right = 0x7f10000f;
        public static final int Animations_PopUpWindow = 0x7f100010;
        public static final int Animations_PopUpWindow_Center = 0x7f100011;
        public static final int Animations_PopUpWindow_Left = 0x7f100012;
        public static final int Animations_PopUpWindow_Right = 0x7f100013;
        public static final int Animations = 0x7f10000b;
        public static final int AppBaseTheme = 0x7f100014;
        public static final int AppTheme = 0x7f100015;

    }

    /**
     * Read once in initViews as the default arrow offset.
     */
    public static final class PopupDimens {

        public static final int popup_default_arrow_offset = 0x7f07012f;

    }

}
