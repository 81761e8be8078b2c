/*
 * Drop-down menu of strings shown under an anchor view, with a check icon on one chosen row,
 * optional border strips and click reporting. Callers set the items and borders and then show it.
 * The first show inflates the layout, sizes the window and attaches the adapter, and later shows
 * reuse that content. A row tap goes from the adapter's row listener to onItemClick, which reports
 * it, forwards it to the caller's listener and closes the window.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 下拉菜单.
 */
public class PopupMenu extends PopupWindow implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Static join-point descriptors, filled by ajc$preClinit in the static block and used by the
     * click handlers to build the JoinPoint they pass to the reporters.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private final PopupMenuAdapter adapter;
    private final Context context;
    /**
     * True sizes the window to the anchor's width with wrapped height and a gs_transparent
     * background; false makes it fill the screen both ways with gs_transparent_a0.
     */
    private final boolean matchWidth;
    /**
     * The border flags are read only in setupContent, which runs once, so changes made after the
     * first show have no effect.
     */
    private boolean showLeftBorder = true;
    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showBottomBorder = true;
    /**
     * Stays null until the content is built; the four-argument showAsDropDown treats null as the
     * signal to run setupContent.
     */
    private ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;

    public PopupMenu(Context context) {
        this(context, true);
    }

    public PopupMenu(Context context, boolean matchWidth) {
        super(context);
        this.matchWidth = matchWidth;
        this.context = context;
        adapter = new PopupMenuAdapter(this.context);
        adapter.setItemClickListener(this);
    }

    /**
     * Sizes the window to reach from the anchor's bottom edge to the bottom of the screen, less
     * yOffset; below API 24 the height is left unchanged. For example, a 1920-pixel display, an
     * anchor whose top is at y 300 and whose height is 100, and yOffset 0 give 1920 - 100 - 300 -
     * 0 = 1520.
     */
    private void adjustHeight(View anchor, int yOffset) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        Resources r = anchor.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        int height = metrics.heightPixels;
        height -= anchor.getHeight();
        height -= anchorLoc[1];
        height -= yOffset;
        setHeight(height);
    }

    /**
     * Sets the window size from matchWidth, inflates popup_menu, attaches the shared adapter,
     * applies the four border flags and sets focus, outside touch and the background.
     */
    private void setupContent(View anchor) {
        setWidth(matchWidth ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(matchWidth ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View menu = inflater.inflate(R.layout.popup_menu, null, false);
        listView = (ListView) menu.findViewById(R.id.lv_menu);
        listView.setAdapter(adapter);
        menu.findViewById(R.id.v_left_border).setVisibility(showLeftBorder ? View.VISIBLE : View.GONE);
        menu.findViewById(R.id.v_top_border).setVisibility(showTopBorder ? View.VISIBLE : View.GONE);
        menu.findViewById(R.id.v_right_border).setVisibility(showRightBorder ? View.VISIBLE : View.GONE);
        menu.findViewById(R.id.v_bottom_border).setVisibility(showBottomBorder ? View.VISIBLE : View.GONE);
        menu.setOnClickListener(this);
        setContentView(menu);
        setFocusable(true);
        setOutsideTouchable(true);
        Resources res = context.getResources();
        // 全屏的菜单透明背景的透明度与popup不一样
        int color = matchWidth ? R.color.gs_transparent : R.color.gs_transparent_a0;
        setBackgroundDrawable(res.getDrawable(color));
    }

    /**
     * Replaces the rows with a fixed-size list backed by the array and marks selectedItem as
     * chosen; an index outside the array leaves no row checked. Returns this for chaining.
     */
    public PopupMenu setItems(String[] data, int selectedItem) {
        adapter.setItems(Arrays.asList(data), selectedItem);
        return this;
    }

    /**
     * Shows the menu as a drop-down anchored to the bottom of the target view.
     *
     * @param anchor the view on which to pin the popup window
     */
    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBorderVisibility(boolean showLeftBorder, boolean showTopBorder,
                                    boolean showRightBorder, boolean showBottomBorder) {
        this.showLeftBorder = showLeftBorder;
        this.showTopBorder = showTopBorder;
        this.showRightBorder = showRightBorder;
        this.showBottomBorder = showBottomBorder;
    }

    @Override
    public void onClick(View v) {
        // Both reporters get the same JoinPoint, with this menu as target and the clicked view as
        // its argument; only a view whose id is ll_popup_menu closes the menu.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        ActionReporter.getInstance().reportClick(joinPoint);
        EventReporter.getInstance().reportClick(joinPoint);
        if (v.getId() == R.id.ll_popup_menu) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only ActionReporter receives item clicks. Rows arrive here from the adapter's row
        // listener, so parent is null and id equals position, and the menu closes whether or not a
        // listener is set.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{
                parent,
                view,
                Conversions.intObject(position),
                Conversions.longObject(id)
        });
        ActionReporter.getInstance().reportItemClick(joinPoint);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        // On API 24 and up the height is set first; on the first show setupContent, reached
        // through the platform's four-argument overload, then replaces it, while on later shows it
        // stays.
        adjustHeight(anchor, yOffset);
        super.showAsDropDown(anchor, xOffset, yOffset);
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
        //noinspection ConstantConditions
        if (listView == null) {
            setupContent(anchor);
        }
        super.showAsDropDown(anchor, xOffset, yOffset, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Any showAtLocation request becomes a plain drop-down under parent; gravity, x and y are
        // ignored.
        super.showAsDropDown(parent);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PopupMenu.java", PopupMenu.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.solnorix.plugin.gasstation.widget.PopupMenu", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 161);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.PopupMenu", "android.view.View", "v", "", "void"), 169);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Adapter over the menu's strings. It marks the row at selectedPosition with a check icon,
     * hides the divider on the last row and sends row taps to the menu through itemClickListener.
     */
    public static class PopupMenuAdapter extends ListAdapter2<String, PopupMenuAdapter.ViewHolder> {

        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private final int selectedColor;

        private final int normalColor;

        private int selectedPosition;

        private AdapterView.OnItemClickListener itemClickListener;

        PopupMenuAdapter(Context context) {
            super(context, new ArrayList<String>());

            selectedColor = context.getResources().getColor(R.color.ac7);
            normalColor = context.getResources().getColor(R.color.ac1);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("PopupMenu.java", PopupMenuAdapter.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.PopupMenu$PopupMenuAdapter$1", "android.view.View", "v", "", "void"), 207);
        }

        private void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_popup_menu;
        }

        @Override
        public void initViewHolder(ViewHolder holder) {

        }

        @Override
        protected void bindView(final ViewHolder holder, String item, final View convertView,
                                ViewGroup parent) {
            holder.title.setText(item);
            // The selection is compared with holder.position on each bind, so a recycled row never
            // keeps a stale check mark. With four items, only position 3 hides its divider because
            // getCount() - 1 is 3.
            holder.title.setTextColor(selectedPosition == holder.position ? normalColor : selectedColor);
            holder.selectedIcon.setVisibility(selectedPosition == holder.position ? View.VISIBLE : View.GONE);
            holder.divider.setVisibility(holder.position == getCount() - 1 ? View.GONE : View.VISIBLE);
            // A new listener replaces the old one on each bind, so a recycled view always reports
            // the position of its latest binding. That position is passed as both position and id.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                    ActionReporter.getInstance().reportClick(joinPoint);
                    EventReporter.getInstance().reportClick(joinPoint);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, convertView, holder.position, holder.position);
                    }
                }
            });
        }

        /**
         * selectedPosition is stored before setData so any rebinding that setData triggers already
         * sees the new selection.
         */
        void setItems(List<String> items, int selectedPosition) {
            this.selectedPosition = selectedPosition;
            setData(items);
        }

        @Override
        protected Class<ViewHolder> getViewHolderClass() {
            return ViewHolder.class;
        }

        public static class ViewHolder extends ListAdapter2.ViewHolder {

            @com.solnorix.refreshview.inject.annotation.InjectView(id = com.lorvonix.lib.permission.R.id.tv_title)
            TextView title;

            @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.iv_selected)
            ImageView selectedIcon;

            @com.solnorix.refreshview.inject.annotation.InjectView(id = R.id.divider)
            View divider;
        }
    }
}
