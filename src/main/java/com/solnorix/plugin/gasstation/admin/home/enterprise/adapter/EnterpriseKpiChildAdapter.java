/*
 * Lists one KPI per row: the adapter gives BaseListAdapter the layout id and holder class, and
 * convert writes the KPI name with its unit, the daily and month-to-date amounts, and a trend
 * built from the comparison rate. Its row layout is item_enterprise_kpi_child, which is what sets
 * it apart from the order adapter in this package.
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

public class EnterpriseKpiChildAdapter extends BaseListAdapter<EnterpriseKpiBean, EnterpriseKpiChildAdapter.ChildKpiViewHolder> {

    public EnterpriseKpiChildAdapter(Context context, List<EnterpriseKpiBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_enterprise_kpi_child;
    }

    @Override
    public void onViewHolderCreated(ChildKpiViewHolder holder) {
    }

    @Override
    protected void convert(ChildKpiViewHolder viewHolder,
                           EnterpriseKpiBean item, View convertView, ViewGroup parentView) {
        // The unit is appended in parentheses only when it is not blank, e.g. name "Orders" with
        // unit "L" gives "Orders(L)", and a blank unit gives just "Orders".
        String name = StringUtil.isBlank(item.unit) ? item.name
                : item.name + "(" + item.unit + ")";
        viewHolder.typeNameView.setText(name);
        // The daily amount goes into the tv_kpi_mtd view and the month-to-date amount into
        // tv_kpi_new_target.
        viewHolder.mtdView2.setText(item.dailyAmount);
        viewHolder.newTargetView.setText(item.monthlyToDayAmount);
        // How the comparison rate is shown is left entirely to TrendViewUtil.bindTrend.
        TrendViewUtil.bindTrend(viewHolder.addRateView, item.compareRate);
    }

    @Override
    protected Class<ChildKpiViewHolder> getViewHolderClass() {
        return ChildKpiViewHolder.class;
    }

    public static class ChildKpiViewHolder extends ListViewHolder {
        @InjectView(id = R.id.tv_type_name)
        private TextView typeNameView;
        @InjectView(id = R.id.tv_kpi_mtd)
        private TextView mtdView2;
        @InjectView(id = R.id.tv_kpi_new_target)
        private TextView newTargetView;
        @InjectView(id = R.id.tv_kpi_add_roate)
        private TextView addRateView;
    }
}
