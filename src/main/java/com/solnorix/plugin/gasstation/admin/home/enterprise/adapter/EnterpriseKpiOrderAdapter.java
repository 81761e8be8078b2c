/*
 * Lists one KPI per row in layout_ent_board_order_item: the adapter gives BaseListAdapter the
 * layout id and holder class, and convert writes the name with its unit, the daily amount, the
 * month-to-date amount and a trend for the comparison rate. The binding matches the child KPI
 * adapter; only the layout and view ids differ.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseKpiBean;
import com.solnorix.plugin.gasstation.utils.TrendViewUtil;
import com.solnorix.refreshview.adapter.BaseListAdapter;
import com.solnorix.refreshview.adapter.ListViewHolder;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class EnterpriseKpiOrderAdapter extends BaseListAdapter<EnterpriseKpiBean, EnterpriseKpiOrderAdapter.KpiViewHolder> {
    public EnterpriseKpiOrderAdapter(Context context, List<EnterpriseKpiBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ent_board_order_item;
    }

    @Override
    public void onViewHolderCreated(KpiViewHolder holder) {
    }

    @Override
    protected void convert(KpiViewHolder viewHolder,
                           EnterpriseKpiBean item, View convertView, ViewGroup parentView) {
        // The unit is added in parentheses only when not blank: name "Volume" with unit "L" gives
        // "Volume(L)", while a blank unit leaves "Volume".
        String name = StringUtil.isBlank(item.unit) ? item.name
                : item.name + "(" + item.unit + ")";
        viewHolder.nameView.setText(name);
        // The daily figure goes to tv_kpi_today and the month-to-date figure to tv_kpi_mtd.
        viewHolder.todayView.setText(item.dailyAmount);
        viewHolder.mtdView.setText(item.monthlyToDayAmount);
        // TrendViewUtil decides how the comparison rate is drawn in the view.
        TrendViewUtil.bindTrend(viewHolder.contrastRateView, item.compareRate);
    }

    @Override
    protected Class<KpiViewHolder> getViewHolderClass() {
        return KpiViewHolder.class;
    }

    public static class KpiViewHolder extends ListViewHolder {
        @InjectView(id = R.id.tv_kpi_name)
        private TextView nameView;
        @InjectView(id = R.id.tv_kpi_today)
        private TextView todayView;
        @InjectView(id = R.id.tv_kpi_mtd)
        private TextView mtdView;
        @InjectView(id = R.id.tv_kpi_contrastRatio)
        private TextView contrastRateView;
    }
}
