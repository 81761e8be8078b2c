/*
 * Binds DataBean rows for the two list modes, chosen by type. Shout rows show only the station
 * name. Market-tool rows show the station total and, when activityList is non-empty, a collapsible
 * container of child rows built from the same item layout; tapping the name row toggles the
 * container and the arrow icon. Rows are recycled, so each bind resets visibility, and in
 * market-tool mode it also clears the container's old children before filling it.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class MarketToolAnalysisListAdapter extends ListAdapter2<DataBean, MarketToolAnalysisListAdapter.MarketToolViewHolder> {

    /**
     * Copied from the fragment's mode. TYPE_SHOUT selects the name-only branch in bindView; any
     * other value selects the market-tool branch.
     */
    private final int type;

    public MarketToolAnalysisListAdapter(final FragmentActivity activity, final List<DataBean> lists, int type) {
        super(activity, lists);
        this.type = type;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_fragment_tool_analysis;
    }

    @Override
    public void initHolder(final MarketToolViewHolder holder) {

    }

    @Override
    protected void bindView(MarketToolViewHolder holder, DataBean data, View convertView,
                            ViewGroup parent) {
        holder.nameView.setText(data.gasStationName);
        // Shout mode hides everything but the name and drops any click listener that a recycled
        // row may still carry.
        if (type == MarketToolAnalysisListFragment.TYPE_SHOUT) {
            holder.arrowView.setVisibility(View.GONE);
            holder.containerLayout.setVisibility(View.GONE);
            holder.amountView.setVisibility(View.GONE);
            holder.gasNameLayout.setOnClickListener(null);
        } else {
            // Starts collapsed with the old child rows removed, since a recycled row may hold
            // another station's expanded breakdown.
            holder.containerLayout.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
            holder.amountView.setVisibility(View.VISIBLE);
            holder.amountView.setText(AmountFormatUtil.fenToYuan(data.gsActivityGmv));
            holder.containerLayout.removeAllViews();
            // With no sub-activities the row stays collapsed with no arrow, showing only the name
            // and the total.
            if (CollectionsUtil.isEmpty(data.activityList)) {
                return;
            }
            // Final locals captured by the click listener, so each tap acts on this row's own
            // container and arrow.
            final LinearLayout container = holder.containerLayout;
            final ImageView arrow = holder.arrowView;
            holder.arrowView.setImageResource(R.drawable.gs_icon_arrow_down);
            holder.arrowView.setVisibility(View.VISIBLE);
            // Toggles between collapsed (container GONE, arrow down) and expanded (container
            // VISIBLE, arrow up). The first tap expands, because the container was just hidden.
            holder.gasNameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (container.getVisibility() == View.VISIBLE) {
                        container.setVisibility(View.GONE);
                        arrow.setImageResource(R.drawable.gs_icon_arrow_down);
                    } else {
                        container.setVisibility(View.VISIBLE);
                        arrow.setImageResource(R.drawable.gs_icon_arrow_up);
                    }
                }
            });
            // Adds one child view per entry, so two activities give two rows under the station.
            // Each shows its name and its gmv through fenToYuan in the AC7 color. Inflating with
            // attachToRoot false and then calling addView gives the child the container's layout
            // params.
            for (DataBean.Activity activity : data.activityList) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_tool_analysis, holder.containerLayout, false);
                TextView nameView = view.findViewById(R.id.tv_gs_name);
                nameView.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC7));
                TextView amountView = view.findViewById(R.id.tv_total_amount);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.gs_color_AC7));
                nameView.setText(activity.name);
                amountView.setText(AmountFormatUtil.fenToYuan(activity.gmv));
                amountView.setVisibility(View.VISIBLE);
                holder.containerLayout.addView(view);
            }
        }
    }

    @Override
    protected Class<MarketToolViewHolder> getViewHolderClass() {
        return MarketToolViewHolder.class;
    }

    /**
     * Each field is bound to the view carrying the annotated id.
     */
    public static class MarketToolViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_gs_name)
        TextView nameView;
        @InjectView(id = R.id.tv_total_amount)
        TextView amountView; //活动交易额
        @InjectView(id = R.id.ll_container)
        LinearLayout containerLayout;
        @InjectView(id = R.id.ll_gas_name)
        LinearLayout gasNameLayout;
        @InjectView(id = R.id.iv_arrow)
        ImageView arrowView;
    }
}
