/*
 * Renders each row of a list of stations awaiting follow-up. bindItem fills in the name, distance,
 * id, gather status and online/show state, wires the look button to open the station's data
 * screen, then rebuilds two child containers. addTargetPrices lays price cells two per
 * PriceRowLayout and pads an odd last row with a blank cell that uses the shared columnParams.
 * addLabels and addLabelView inflate one view per label, with an optional collapsible detail
 * panel. Every dynamic container is cleared before it is refilled, so a holder reused for another
 * item never keeps old children.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.activity.GasStationDataActivity;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.TargetPrice;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.WaitFollowGsItem;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.widget.OilPriceView;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class WaitFollowGsAdapter extends ListAdapter2<WaitFollowGsItem, WaitFollowGsAdapter.WaitFollowGsViewHolder> {
    /**
     * One listener instance serves every row. It finds the station to open from the clicked view's
     * tag, which bindItem resets to the current item on each bind, so a reused row opens the
     * station it now shows.
     */
    private final ViewClickListener gasStationClickListener = new ViewClickListener(){
        @Override
        public void onViewClick(View v) {
            WaitFollowGsItem item = (WaitFollowGsItem) v.getTag();
            GasStationDataActivity.start(adapter, item.gasStationId, item.gasStationName);
        }
    };

    /**
     * Built once and shared by every blank filler cell. Width 0 with weight 1 lets the filler take
     * a share of the leftover width, and the dimen_24 left margin matches the gap given to a
     * second price cell.
     */
    private final LinearLayout.LayoutParams columnParams;
    // The rows' context under the name the bind code uses.
    private final Context adapter = context;

    public WaitFollowGsAdapter(Context context, List<WaitFollowGsItem> data) {
        super(context, data);
        int marginLeft = adapter.getResources().getDimensionPixelOffset(R.dimen.dimen_24);
        columnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        columnParams.setMargins(marginLeft, 0, 0, 0);
        columnParams.weight = 1;
        columnParams.width = 0;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_wait_follow_gs_list;
    }

    @Override
    public void initViewHolder(WaitFollowGsViewHolder viewHolder) {

    }

    /**
     * Every visibility, colour and text below is set on each path, not left as a previous item set
     * it, because the same holder can be bound to different items.
     */
    @Override
    protected void bindItem(WaitFollowGsViewHolder holder, WaitFollowGsItem item, View convertView, ViewGroup parent) {
        holder.gsNameView.setText(item.gasStationName);
        holder.distanceView.setText(DistanceFormatUtil.formatDistance(item.distance));
        holder.gsIdView.setText(adapter.getString(R.string.gs_gas_station_id_1d, item.gasStationId));

        GasnerStatus status = GasnerStatus.valueOf(item.status);
        holder.gatherStatusView.setText(status.getStatus());

        // Online rows get a green label, and the three-valued isShow decides the show state: null
        // hides both the text and its divider, true shows a green shown label, false shows a grey
        // hidden label. Offline rows get a red label and always hide the show state.
        if (item.isOnline()) {
            holder.gsStatusView.setTextColor(ContextCompat.getColor(adapter, R.color.color_599518));
            holder.gsStatusView.setText(R.string.gs_online);

            if (item.isShow == null) {
                holder.showStatusView.setVisibility(View.GONE);
                holder.showStatusLine.setVisibility(View.GONE);
            } else {
                if (item.isShow()) {
                    holder.showStatusView.setVisibility(View.VISIBLE);
                    holder.showStatusLine.setVisibility(View.VISIBLE);
                    holder.showStatusView.setTextColor(ContextCompat.getColor(adapter, R.color.color_599518));
                    holder.showStatusView.setText(R.string.gs_show);
                } else {
                    holder.showStatusView.setVisibility(View.VISIBLE);
                    holder.showStatusLine.setVisibility(View.VISIBLE);
                    holder.showStatusView.setTextColor(ContextCompat.getColor(adapter, R.color.color_666666));
                    holder.showStatusView.setText(R.string.gs_hidden);
                }
            }

        } else {
            holder.showStatusView.setVisibility(View.GONE);
            holder.showStatusLine.setVisibility(View.GONE);
            holder.gsStatusView.setTextColor(ContextCompat.getColor(adapter, R.color.color_E02020));
            holder.gsStatusView.setText(R.string.gs_offline);
        }

        // The tag is reset on every bind so the shared listener reads this row's current item.
        holder.lookView.setOnClickListener(gasStationClickListener);
        holder.lookView.setTag(item);

        // Both helpers start with removeAllViews, so calling them on each bind replaces the
        // earlier item's cells instead of appending to them.
        addTargetPrices(holder.priceContainer, item.targetPriceOutputs);
        addLabels(holder.labelContainer, item.labels, item.highRiskStatus);
    }

    @Override
    protected Class<WaitFollowGsViewHolder> getViewHolderClass() {
        return WaitFollowGsViewHolder.class;
    }


    /**
     * Example with three prices: remainder is 1, so countZero is 1. At i=0, value 1 is odd and
     * starts row A. At i=1, value 2 joins row A with a left margin. At i=2, value 3 starts row B.
     * One blank view then fills row B's second slot. A null or empty list hides the container.
     */
    private void addTargetPrices(LinearLayout priceContainer, List<TargetPrice> targetPrices) {
        priceContainer.removeAllViews();
        if (CollectionsUtil.isEmpty(targetPrices)) {
            priceContainer.setVisibility(View.GONE);
        } else {
            priceContainer.setVisibility(View.VISIBLE);
            int size = targetPrices.size();

            // 每行两个，最后一行不足时用空白占位
            int remainder = size % 2;
            // Gives 0 for an even size and 1 for an odd size. With two cells per row it never
            // exceeds 1.
            int countZero = remainder == 0 ? 0 : 2 - remainder;

            PriceRowLayout row = null;
            for (int i = 0; i < size; i++) {
                TargetPrice targetPrice = targetPrices.get(i);
                OilPriceView itemView = new OilPriceView(adapter);
                itemView.bind(targetPrice.oilName, targetPrice.settlePrice, targetPrice.targetPrice);

                int value = i + 1;
                // Odd positions (1st, 3rd, …) open a new row, and even positions join the row just
                // opened with the left gap instead.
                if (value % 2 == 1) {
                    row = new PriceRowLayout(adapter);
                    priceContainer.addView(row);
                } else {
                    itemView.setMarginLeft(R.dimen.dimen_24);
                }

                // row is non-null here because the first iteration, value 1, always creates one.
                // Later cells go into the most recently created row.
                row.addCell(itemView);
            }

            // When this runs the list is non-empty, so row is the last row created, the one that
            // may be one cell short.
            if (row != null && countZero != 0) {
                int number = countZero;
                while (number > 0) {
                    View view = new View(adapter);
                    view.setLayoutParams(columnParams);
                    row.addCell(view);
                    number--;
                }
            }
        }
    }

    /**
     * With no labels the container is hidden, unless highRiskStatus holds, in which case it shows
     * only one label built here with a fixed name. Otherwise every label is added in list order,
     * and that fixed label, when highRiskStatus holds, goes last.
     */
    private void addLabels(LinearLayout labelContainer, List<GsLabel> labels, boolean highRiskStatus) {
        labelContainer.removeAllViews();
        if (CollectionsUtil.isEmpty(labels)) {
            labelContainer.setVisibility(View.GONE);
            if (highRiskStatus) {
                labelContainer.setVisibility(View.VISIBLE);
                GsLabel gsLabel = new GsLabel();
                gsLabel.name = "高危预付款";
                addLabelView(labelContainer, gsLabel);
            }
        } else {
            labelContainer.setVisibility(View.VISIBLE);
            for (GsLabel label : labels) {
                addLabelView(labelContainer, label);
            }
            if (highRiskStatus) {
                GsLabel gsLabel = new GsLabel();
                gsLabel.name = "高危预付款";
                addLabelView(labelContainer, gsLabel);
            }
        }
    }

    /**
     * The view is inflated with labelContainer as parent for its layout params but not attached;
     * it is added only at the end, after its contents are filled. The detail part is built only
     * when operateStatus is non-empty; otherwise only the name shows.
     */
    private void addLabelView(LinearLayout labelContainer, GsLabel label) {
        View labelContainerView = LayoutInflater.from(adapter).inflate(R.layout.item_label_wait_follow_gs_list, labelContainer, false);
        TextView tvLabelName = labelContainerView.findViewById(R.id.tv_label_name);
        tvLabelName.setText(label.name);
        // 有状态时才显示详情
        if (StringUtil.isNotEmpty(label.operateStatus)) {
            final View labelView = labelContainerView.findViewById(R.id.layout_label);
            final View layoutLabelContainer = labelContainerView.findViewById(R.id.layout_label_container);
            final View layoutLabelDetailContainer = labelContainerView.findViewById(R.id.layout_detail_container);
            final ImageView ivDetailSWitch = labelContainerView.findViewById(R.id.iv_detail_switch);
            TextView tvLabelStatus;
            TextView tvLabelCountDownTime;
            TextView tvLabelFeedback;
            TextView tvDailySales;
            tvLabelCountDownTime = labelContainerView.findViewById(R.id.tv_label_count_down_time);
            // The countdown value and its caption become visible only when the formatted duration
            // is non-empty; otherwise they keep the visibility the layout file gives them.
            String formatDuration = CalendarUtil.formatDuration(label.countDownTime);
            if (StringUtil.isNotEmpty(formatDuration)) {
                labelContainerView.findViewById(R.id.tv_label_count_down_time_label).setVisibility(View.VISIBLE);
                tvLabelCountDownTime.setVisibility(View.VISIBLE);
                tvLabelCountDownTime.setText(formatDuration);
            }
            // A null targetValue selects the left status layout alone. A value selects the other
            // status layout plus a daily GMV line, whose amount AmountFormatUtil converts from fen
            // to yuan.
            if (label.targetValue == null){
                labelContainerView.findViewById(R.id.layout_status_left).setVisibility(View.VISIBLE);
                tvLabelStatus = labelContainerView.findViewById(R.id.tv_label_status_left);
                tvLabelStatus.setText(label.operateStatus);
            }else {
                labelContainerView.findViewById(R.id.layout_status).setVisibility(View.VISIBLE);
                tvLabelStatus = labelContainerView.findViewById(R.id.tv_label_status);
                tvLabelStatus.setText(label.operateStatus);
                tvDailySales = labelContainerView.findViewById(R.id.tv_daily_sales);
                String gmv = AmountFormatUtil.fenToYuan(label.targetValue);
                tvDailySales.setText(adapter.getString(R.string.gs_daily_gmv_1s, gmv));
            }
            tvLabelFeedback = labelContainerView.findViewById(R.id.tv_label_feed_back);
            tvLabelFeedback.setText(label.remark);
            // The arrow's tag holds the expanded flag as a Boolean and must be set before any
            // click, because the listener casts it. Each bind inflates a fresh view, so a label
            // always starts collapsed.
            ivDetailSWitch.setTag(false);
            ivDetailSWitch.setVisibility(View.VISIBLE);
            labelView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Collapsing hides the detail, points the arrow right and moves the rounded
                    // grey background back to the outer container. Expanding does the reverse: the
                    // arrow points down, and the label row gets the highlighted background while
                    // the outer container turns transparent.
                    if (((Boolean) ivDetailSWitch.getTag())) {
                        ivDetailSWitch.setTag(false);
                        layoutLabelDetailContainer.setVisibility(View.GONE);
                        ivDetailSWitch.setImageResource(R.drawable.gs_icon_arrow_right);
                        labelView.setBackgroundColor(ContextCompat.getColor(adapter, R.color.gs_transparent));
                        layoutLabelContainer.setBackgroundResource(R.drawable.bg_f8f8f8_2_radius);
                    } else {
                        ivDetailSWitch.setTag(true);
                        ivDetailSWitch.setImageResource(R.drawable.gs_icon_arrow_down);
                        layoutLabelDetailContainer.setVisibility(View.VISIBLE);
                        labelView.setBackgroundResource(R.drawable.bg_fff8ee_2_radius);
                        layoutLabelContainer.setBackgroundColor(ContextCompat.getColor(adapter, R.color.gs_transparent));
                    }
                }
            });
        }
        labelContainer.addView(labelContainerView);
    }


    public static class WaitFollowGsViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(R.id.tv_gs_name)
        TextView gsNameView;

        @InjectView(R.id.tv_gs_gather_status)
        TextView gatherStatusView;

        @InjectView(R.id.tv_gs_status)
        TextView gsStatusView;

        @InjectView(R.id.tv_gs_show_status)
        TextView showStatusView;

        @InjectView(R.id.line_gs_show_status)
        View showStatusLine;

        @InjectView(R.id.tv_distance)
        TextView distanceView;

        @InjectView(R.id.tv_gs_id)
        TextView gsIdView;

        @InjectView(R.id.ll_gs_label)
        LinearLayout labelContainer;

        @InjectView(R.id.tv_look)
        TextView lookView;

        @InjectView(R.id.layout_price_container)
        LinearLayout priceContainer;
    }


    /**
     * A horizontal row split 8:2 by weight. Cells go into the left container and share its 80% of
     * the width, while the right container stays empty as a spacer. A bottom padding of dimen_4
     * separates stacked rows.
     */
    public static class PriceRowLayout extends LinearLayout {

        private LinearLayout container;

        public PriceRowLayout(Context context) {
            this(context, null);
        }

        public PriceRowLayout(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public PriceRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setUpColumns();
        }

        private void setUpColumns() {
            setOrientation(HORIZONTAL);
            setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_4));
            container = new LinearLayout(getContext());
            container.setOrientation(HORIZONTAL);
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 8f;
            addView(container, params);

            LinearLayout other = new LinearLayout(getContext());
            other.setOrientation(HORIZONTAL);
            LinearLayout.LayoutParams otherParams = new
                    LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            otherParams.weight = 2f;
            addView(other, otherParams);
        }

        /**
         * Adds to the weighted left container, not to the row itself, so cells never land in the
         * spacer.
         */
        public void addCell(View view) {
            container.addView(view);
        }
    }
}
