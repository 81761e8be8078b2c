/*
 * Presents a single-choice list of strings in a popup window and marks the selected entry with a
 * highlight color and a check mark. A private adapter holds the items and the selection, and its
 * rows report taps to this popup's onItemClick, which forwards them to the caller's listener and
 * then dismisses. The list content is built lazily on the first show, after the height has been
 * worked out from the anchor. Each click handler first hands a join point to the action and event
 * reporters.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RadioPopupMenu extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final Context context;
    private final PopupMenuAdapter adapter;
    private ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Minus one is the MATCH_PARENT size for PopupWindow and is the default width and height
     * unless the three-argument constructor supplies others. A width of -1 also picks the first of
     * the two background colors.
     */
    private int popupWidth = -1;
    private int popupHeight = -1;

    public RadioPopupMenu(Context context) {
        super(context);
        this.context = context;
        this.adapter = new PopupMenuAdapter(this.context);
        // The adapter's row click listener is this popup, so row taps arrive in onItemClick below
        // rather than through a ListView listener.
        adapter.setItemClickListener(this);
    }

    public RadioPopupMenu(Context context, int width, int height) {
        super(context);
        this.popupWidth = width;
        this.popupHeight = height;
        this.context = context;
        this.adapter = new PopupMenuAdapter(this.context);
        adapter.setItemClickListener(this);
    }

    private void initPopupContent() {
        setWidth(popupWidth);
        // A height already set by showBelow or adjustHeight before this first show is kept;
        // popupHeight applies only when no positive height has been set yet.
        if (getHeight() <= 0) {
            setHeight(popupHeight);
        }
        View contentView = View.inflate(context, R.layout.popup_menu, null);
        listView = contentView.findViewById(R.id.lv_menu);
        listView.setAdapter(adapter);
        contentView.setOnClickListener(this);
        setContentView(contentView);
        // Focusable plus outside-touchable lets a touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, popupWidth == -1 ? R.color.color_a0000000 : R.color.gs_transparent));
    }

    /**
     * Can be called before the first show, because the adapter exists from construction; an index
     * that matches no row leaves every row unselected.
     */
    public RadioPopupMenu setItems(List<String> items, int positionSelected) {
        adapter.setItemsAndSelection(items, positionSelected);
        return this;
    }

    /**
     * Sizes the popup to fill the space from the anchor's bottom edge down to the bottom of the
     * activity's content view. For example, a content bottom of 1800, an anchor top of 300 and an
     * anchor height of 100 give a height of 1400. The context must be an Activity, or the cast
     * fails.
     */
    public void showBelow(View anchor) {
        View container = ((Activity) context).findViewById(android.R.id.content);
        int containerBottom = container.getBottom();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorTop = location[1];
        int distToContainerBottom = containerBottom - anchorTop - anchor.getHeight();
        setHeight(distToContainerBottom);
        // The one-argument call reaches this class's three-argument override, which on Android N
        // and later replaces this height with the screen-based one from adjustHeight.
        super.showAsDropDown(anchor);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ActionReporter.getInstance().onClick(joinPoint);
        EventReporter.getInstance().onClick(joinPoint);
        if (view.getId() == R.id.ll_popup_menu) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapterView, view, Conversions.intObject(i), Conversions.longObject(l)});
        ActionReporter.getInstance().onItemClick(joinPoint);
        // For a row tap, adapterView is null and the id equals the position, so the caller's
        // listener must not rely on the adapter view. The popup is dismissed whether or not a
        // listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapterView, view, i, l);
        }
        dismiss();
    }

    /**
     * On Android N and later, sets the height to the screen space below the anchor minus yOffSet.
     * For example, a screen height of 2000, an on-screen anchor top of 300, an anchor height of
     * 100 and a yOffSet of 20 give 1580. On older versions the height is left unchanged.
     */
    private void adjustHeight(View anchor, int yOffSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - anchor.getHeight() - location[1] - yOffSet);
        }
    }

    private static JoinPoint.StaticPart onItemClickJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("RadioPopupMenu.java", RadioPopupMenu.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.solnorix.plugin.gasstation.widget.RadioPopupMenu", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 153);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.RadioPopupMenu", "android.view.View", "v", "", "void"), 161);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        adjustHeight(anchor, yOff);
        super.showAsDropDown(anchor, xOff, yOff);

    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        // Content is inflated only on the first show; later shows reuse the same list and adapter.
        if (listView == null) {
            initPopupContent();
        }
        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        super.showAsDropDown(anchor);
    }

    private static class PopupMenuAdapter extends BaseAdapter2<String> {
        /**
         * The row position drawn as selected. It is only compared for equality with row positions,
         * so it is not range-checked.
         */
        private int selectedIndex;
        private AdapterView.OnItemClickListener itemClickListener;

        private final int normalTextColor;
        private final int selectedTextColor;

        PopupMenuAdapter(Context context) {
            super(context, new ArrayList<String>());
            normalTextColor = context.getResources().getColor(R.color.ac7);
            selectedTextColor = context.getResources().getColor(R.color.ac1);
        }

        private void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        void setItemsAndSelection(List<String> items, int selectedIndex) {
            this.selectedIndex = selectedIndex;
            setItems(items);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                // Rows are recycled: a new view gets a holder stored as its tag, and a reused view
                // hands its holder back.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_menu, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.mTvTitle.setText(getItem(position));
            // With three items and selectedIndex 1, row 1 gets the selected color and the check
            // mark, rows 0 and 2 get the normal color, and row 2, as the last row, hides its
            // divider.
            holder.mTvTitle.setTextColor(selectedIndex == position ? selectedTextColor : normalTextColor);
            holder.mIvSelectedFlag.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
            holder.mDividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

            final ViewHolder finalItemHolder = holder;
            // A new listener is attached on every bind, so the captured position always matches
            // the row the view now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                private static JoinPoint.StaticPart onClickJoinPoint;

                private static void initJoinPoints() {
                    Factory factory = new Factory("RadioPopupMenu.java", MethodHandles.lookup().lookupClass());
                    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.RadioPopupMenu$PopupMenuAdapter$1", "android.view.View", "v", "", "void"), 207);
                }

                @Override
                public void onClick(View view) {
                    JoinPoint invokeJp = Factory.makeJP(onClickJoinPoint, this, this, view);
                    ActionReporter.getInstance().onClick(invokeJp);
                    EventReporter.getInstance().onClick(invokeJp);

                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(null, finalItemHolder.itemView, position, position);
                    }
                }

                static {
                    initJoinPoints();
                }
            });

            return convertView;
        }

        /**
         * Keeps the row's title, selection flag and divider; itemView comes from
         * RecyclerView.ViewHolder and is the row root that receives taps.
         */
        private static class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvTitle;
            ImageView mIvSelectedFlag;
            View mDividerView;

            ViewHolder(View v) {
                super(v);
                mTvTitle = v.findViewById(com.lorvonix.lib.permission.R.id.tv_title);
                mIvSelectedFlag = v.findViewById(R.id.iv_selected);
                mDividerView = v.findViewById(R.id.divider);
            }
        }
    }

    static {
        initJoinPoints();
    }
}
