/*
 * Binds marketing-policy records to rows: an optional rule line, the activity name, its rate or a
 * placeholder, the start and end dates as yyyy-MM-dd joined by 至, and two GMV amounts rounded to
 * two decimals. The adapter starts with an empty list, and its click hook does nothing.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRecordBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class MarketPolicyRecordAdapter extends ListAdapter2<MarketPolicyRecordBean, MarketPolicyRecordAdapter.MarketPolicyRecordViewHolder> {

    public MarketPolicyRecordAdapter(Context context) {
        super(context, new ArrayList<MarketPolicyRecordBean>());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_market_policy_record;
    }

    @Override
    public void setItemClickListener(MarketPolicyRecordViewHolder holder) {

    }

    @Override
    protected void convert(MarketPolicyRecordViewHolder holder, MarketPolicyRecordBean item, View convertView,
                           ViewGroup parent) {
        // The rule line is hidden when its text is empty. Both branches set visibility so recycled
        // rows do not keep an old rule.
        if (StringUtil.isEmpty(item.activityRuleStr)) {
            holder.ruleView.setVisibility(View.GONE);
        } else {
            holder.ruleView.setVisibility(View.VISIBLE);
            holder.ruleView.setText(item.activityRuleStr);
        }

        holder.activityNameView.setText(item.name);
        holder.activityRateView.setText(StringUtil.isEmpty(item.activityRate) ?
                context.getString(R.string.gs_common_default_vaule) : item.activityRate);
        holder.activityTimeView.setText(String.format("%s 至 %s", DateTimeUtil.format(item.startTime, "yyyy-MM-dd"),
                DateTimeUtil.format(item.endTime, "yyyy-MM-dd")));


        // BigDecimal with HALF_UP rounds to exactly two decimals: 2.005 becomes 2.01 and 1234.5
        // becomes 1234.50. toPlainString keeps large amounts out of exponent form.
        BigDecimal gmvDecimal = BigDecimal.valueOf(item.activityGmv);
        BigDecimal setScaleDecimal = gmvDecimal.setScale(2, RoundingMode.HALF_UP);
        holder.activityGmvView.setText(setScaleDecimal.toPlainString());

        // The total GMV is rounded and printed the same way as the activity GMV.
        BigDecimal allDecimal = BigDecimal.valueOf(item.gmv);
        BigDecimal setScaleAllDecimal = allDecimal.setScale(2, RoundingMode.HALF_UP);
        holder.allGmvView.setText(setScaleAllDecimal.toPlainString());
    }

    @Override
    protected Class<MarketPolicyRecordViewHolder> getViewHolderClass() {
        return MarketPolicyRecordViewHolder.class;
    }

    public static class MarketPolicyRecordViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_activity_rule)
        TextView ruleView;
        @InjectView(id = R.id.tv_activity_name)
        TextView activityNameView;
        @InjectView(id = R.id.tv_activity_time)
        TextView activityTimeView;
        @InjectView(id = R.id.tv_activity_rate)
        TextView activityRateView;
        @InjectView(id = R.id.tv_activity_gmv)
        TextView activityGmvView;
        @InjectView(id = R.id.tv_all_gmv)
        TextView allGmvView;


    }
}
