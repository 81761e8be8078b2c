/*
 * Base popup window that puts a caller's content view inside a container with up and down arrow
 * images and shows it beside an anchor view. show reads the anchor's window rectangle and binds
 * changed items through the subclass. It then requires measureAndLayout to report the position via
 * setWidgetSpecs before it places the visible arrow, picks an animation and opens the window.
 * Screen size and status bar height are read once at construction, and the anchor rectangle, side
 * and position are shared fields reused on every show. setContentView must be called before show.
 */
package com.solnorix.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.solnorix.popup.PopupResources.PopupDimens;
import com.solnorix.popup.PopupResources.PopupIds;
import com.solnorix.popup.PopupResources.PopupLayouts;
import com.solnorix.popup.PopupResources.PopupStyles;
import com.solnorix.popup.listener.PopupItemClickListener;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public abstract class PointerPopupWindow<T> extends PopupWindow {

    protected final static String TAG = PointerPopupWindow.class.getSimpleName();

    /**
     * Indicates that the contentView has been layed out
     */
    private static final int WSPEC_LAYOUT_DONE = 0x2;

    protected Context context;

    private FrameLayout contentContainer;

    private ImageView arrowUp;

    private ImageView arrowDown;

    /**
     * Root view handed to PopupWindow; it holds contentContainer and both arrows.
     */
    private View container;

    private int screenWidth;

    private int screenHeight;

    private int statusBarHeight;

    private PopupItemClickListener<T> itemClickListener;

    private final int[] location = new int[2];

    private final Rect anchorRect = new Rect();

    /**
     * Side chosen by the latest setWidgetSpecs; it decides the arrow, its drawable and the
     * animation.
     */
    private boolean aboveAnchor;

    /**
     * Set by addItem and read by show to trigger bindItems.
     */
    private boolean itemsChanged;

    /**
     * Window x and y reported by measureAndLayout and passed to showAtLocation.
     */
    private int anchorX;

    private int anchorY;

    protected List<T> items;

    private boolean dismissOnClick;

    /**
     * Holds WSPEC_LAYOUT_DONE once setWidgetSpecs has run; it is never cleared here, and show
     * checks it after measureAndLayout.
     */
    private int specFlags;

    private int extraOffset;

    /**
     * Overlap between the popup and the anchor, taken from a dimension resource.
     */
    private int arrowOffset;

    private boolean hasBackground = true;

    // 1 = left, 2 = center, 4 = right
    private int alignment = 1;

    /**
     * The caller's view; the window's own content is container, so getContentView() returns the
     * container instead.
     */
    private View contentView;

    public PointerPopupWindow(Context context) {
        super(context);
        items = new LinkedList<>();
        init(context);
    }
    private void initViews() {
        dismissOnClick = true;
        arrowOffset = context.getResources().getDimensionPixelSize(
                PopupDimens.popup_default_arrow_offset);
        container = LayoutInflater.from(context).inflate(
                PopupLayouts.popup_content_container, null);
        contentContainer = (FrameLayout) container.findViewById(PopupIds.popup_content_container);
        arrowUp = (ImageView) container.findViewById(
                PopupIds.popup_pointer_arrow_up);
        arrowDown = (ImageView) container.findViewById(
                PopupIds.popup_pointer_arrow_down);
    }

    private void init(Context context) {
        this.context = context;
        // initViews must run first, because the setBackgroundDrawable override paints
        // contentContainer.
        initViews();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xb3111213));
        WindowManager windowManager = (WindowManager)
                this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        statusBarHeight = readStatusBarHeight();
    }

    private void applyPendingItems() {
        // The onItemsChanged hook runs only when there is at least one item.
        if (!items.isEmpty()) {
            onItemsChanged();
        }
    }

    private void updateArrowPosition() {
        // Above the anchor the down arrow is shown and the up arrow hidden, and below it the
        // reverse; INVISIBLE keeps the hidden arrow's layout space.
        int arrowPos = aboveAnchor ? PopupIds.popup_pointer_arrow_down :
                PopupIds.popup_pointer_arrow_up;
        View arrow = container.findViewById(arrowPos);
        //set arrow visibility
        if (arrowPos == PopupIds.popup_pointer_arrow_up) {
            arrowUp.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.INVISIBLE);
        } else if (arrowPos == PopupIds.popup_pointer_arrow_down) {
            arrowUp.setVisibility(View.INVISIBLE);
            arrowDown.setVisibility(View.VISIBLE);
        }
        //update arrow margin
        ViewGroup.MarginLayoutParams spinnerLp = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        // Offsets the arrow so its centre meets the anchor centre, relative to the popup x: a
        // centre of 540, an arrow 40 wide and a popup x of 300 give 220. It uses the measured
        // width, so measureAndLayout must already have run.
        int arrowMargin = anchorRect.centerX() - arrow.getMeasuredWidth() / 2 - anchorX;
        if (arrowMargin < 0) {
            arrowMargin = 0;
        } else if (arrowMargin > getWidth()) {
            // Past the popup width, the margin is set so the arrow's right edge meets that width.
            arrowMargin = getWidth() - arrow.getMeasuredWidth();
        }
        spinnerLp.leftMargin = arrowMargin;
    }

    private void updateAnimationStyle() {
        int screenWidth = this.screenWidth;
        boolean onTop = this.aboveAnchor;
        int yOff = anchorRect.centerX();
        int style;
        // An anchor centre in the left quarter picks the left animation, the right quarter picks
        // the right one, and anything else picks centre: on a 1080 px screen, the bounds are up to
        // 270 and from 810.
        if (yOff <= screenWidth / 4) {// left
            style = onTop ? PopupStyles.Animations_PopUpWindow_Left : PopupStyles.Animations_PopDownWindow_Left;
        } else if (yOff >= screenWidth * 3 / 4) {//right
            style = onTop ? PopupStyles.Animations_PopUpWindow_Right : PopupStyles.Animations_PopDownWindow_Right;
        } else {
            style = onTop ? PopupStyles.Animations_PopUpWindow_Center : PopupStyles.Animations_PopDownWindow_Center;
        }
        setAnimationStyle(style);
    }

    private int readStatusBarHeight() {
        int height = 0;
        try {
            // Looks up the platform's internal status_bar_height dimension id by reflection and
            // converts it to pixels; each caught failure is printed and leaves the result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(x);
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (Resources.NotFoundException e1) {
            e1.printStackTrace();
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }
        return height;
    }

    public void setExtraOffset(int extraOffset) {
        this.extraOffset = extraOffset;
    }

    protected void setWidgetSpecs(int x, int y, boolean onTop) {
        anchorX = x;
        anchorY = y;
        aboveAnchor = onTop;
        specFlags |= WSPEC_LAYOUT_DONE;
    }

    /**
     * location may equal size to append; null items are ignored and do not mark a change.
     */
    public void addItem(int location, T item) {
        if (location < 0 || location > items.size()) {
            throw new IndexOutOfBoundsException();
        }
        if (item != null) {
            items.add(location, item);
            itemsChanged = true;
        }
    }

    protected abstract void measureAndLayout(Rect anchorRect, View contentView, View parentView);

    public void show(View anchor) {
        if (contentView == null) {
            throw new IllegalStateException("You need to set the content view using the setContentView method");
        }
        // Window coordinates of the anchor, reused by every later layout step.
        anchor.getLocationInWindow(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        // Items are bound before measureAndLayout so that rowCount is current for the height sum.
        if (itemsChanged) {
            applyPendingItems();
            bindItems(items);
        }
        // Subclasses receive the container as contentView and the caller's view as parentView.
        measureAndLayout(anchorRect, getContentView(), contentView);
        if ((specFlags & WSPEC_LAYOUT_DONE) != WSPEC_LAYOUT_DONE) {
            throw new IllegalStateException("onMeasureAndLayout() did not set the widget specification by calling setWidgetSpecs()");
        }
        // The arrow and the animation are set after layout because they read aboveAnchor, anchorX
        // and the measured arrow width.
        updateArrowPosition();
        updateAnimationStyle();
        showAtLocation(anchor, Gravity.NO_GRAVITY, anchorX, anchorY);
    }

    public void setItemClickListener(PopupItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    protected abstract void bindItems(List<T> items);

    protected void onItemsChanged() {
    }

    protected int getScreenHeight() {
        return screenHeight;
    }

    protected int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean isDismissOnClick() {
        return dismissOnClick;
    }

    public int getArrowOffset() {
        return arrowOffset;
    }

    public int getExtraOffset() {
        return extraOffset;
    }

    public PopupItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    public Drawable getArrowDrawable() {
        // Follows aboveAnchor as last set, so before the first layout it returns the up arrow's
        // drawable.
        return (aboveAnchor ? arrowDown : arrowUp).getDrawable();
    }

    public int getAlignment() {
        return alignment;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The null check covers calls made before initViews has created contentContainer.
        if (contentContainer != null) {
            contentContainer.setBackgroundDrawable(background);
        }
        // hasBackground is true as initialised, so the window gets a transparent background while
        // the given drawable goes to contentContainer.
        super.setBackgroundDrawable(hasBackground ? new ColorDrawable(Color.TRANSPARENT) : null);
    }

    @Override
    public void setContentView(View contentView) {
        this.contentView = contentView;
        if (contentView != null) {
            // Nests the view inside contentContainer and installs container as the window's real
            // content.
            contentContainer.addView(contentView , ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            super.setContentView(container);
        }
    }

}
