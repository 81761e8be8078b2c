/*
 * Binds one KPI row per list position: name, current value, contrast value, and a ring-ratio cell
 * whose arrow and color follow the ratio's sign. A null value shows "--" instead.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;

import java.text.DecimalFormat;
import java.util.List;

public class KpiItemAdapter extends BaseListAdapter<KPIBean> {
    /**
     * Keeps at least one integer digit and exactly two decimals, so 0.5 prints as "0.50" and 12 as
     * "12.00".
     */
    private static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("#0.00");

    public KpiItemAdapter(Context context, List<KPIBean> list) {
        super(context, R.layout.board_reatime_list_item, list);
    }

    @Override
    public View bindView(int position, View convertView, BaseListAdapter<KPIBean>.ViewHolder vh) {
        TextView tvKpiName = (TextView) vh.findView(R.id.tv_kpi_name);
        TextView tvKpiValue = (TextView) vh.findView(R.id.tv_kpi_value);
        TextView tvKpiContrastValue = (TextView) vh.findView(R.id.tv_kpi_contrast_value);
        TextView tvKpiContrastRatio = (TextView) vh.findView(R.id.tv_kpi_contrastRatio);

        KPIBean kpiBean = mData.get(position);
        tvKpiName.setText(kpiBean.metricName);
        tvKpiValue.setText(kpiBean.current == null ? "--" : kpiBean.current);
        tvKpiContrastValue.setText(kpiBean.contrast == null ? "--" : kpiBean.contrast);
        if (kpiBean.ringRatio != null) {
            float ringRatio = kpiBean.ringRatio;
            // The absolute value is formatted because the arrow carries the sign. For example,
            // -3.456 becomes "3.46" and is shown as "↓3.46%".
            String sRingRatio = TWO_DECIMAL_FORMAT.format(Math.abs(ringRatio));
            if (ringRatio > 0) {
                tvKpiContrastRatio.setText(String.format("↑%s%%", sRingRatio));
                tvKpiContrastRatio.setTextColor(mContext.getResources().getColor(R.color.ac3));
            } else if (ringRatio < 0) {
                tvKpiContrastRatio.setText(String.format("↓%s%%", sRingRatio));
                tvKpiContrastRatio.setTextColor(mContext.getResources().getColor(R.color.ac5));
            } else {
                // A ratio of exactly zero gets no arrow, for example "0.00%", and a neutral color.
                tvKpiContrastRatio.setText(String.format("%s%%", sRingRatio));
                tvKpiContrastRatio.setTextColor(mContext.getResources().getColor(R.color.color_515B70));
            }
        } else {
            // A null ratio shows a placeholder in its own color, kept apart from a real zero.
            tvKpiContrastRatio.setText("--");
            tvKpiContrastRatio.setTextColor(mContext.getResources().getColor(R.color.mc2));
        }
        return convertView;
    }
}
