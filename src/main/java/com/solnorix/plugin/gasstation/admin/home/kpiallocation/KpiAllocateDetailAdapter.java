/*
 * Binds one KPI row: the name with an optional unit, the mtd, expected and target amounts, and a
 * growth rate with an arrow and a colour. Any missing value shows as "--".
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateDetail;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;

import java.text.DecimalFormat;
import java.util.List;

class KpiAllocateDetailAdapter extends BaseListAdapter<KpiAllocateDetail> {

    /**
     * A single static formatter with two fixed decimals, so 3.456 prints as 3.46 and 0 as 0.00.
     * DecimalFormat is not thread-safe, so this shared instance suits binding on one thread only.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public KpiAllocateDetailAdapter(Context context, List<KpiAllocateDetail> data) {
        super(context, R.layout.item_kpi_allocation_manager, data);
    }

    @Override
    public View bindView(int position, View contentView, BaseListAdapter<KpiAllocateDetail>.ListItemViewHolder itemViewHolder) {

        TextView kpiNameText = (TextView) itemViewHolder.getView(R.id.tv_kpi_name);
        TextView mtdText = (TextView) itemViewHolder.getView(R.id.tv_mtd);
        TextView expectedText = (TextView) itemViewHolder.getView(R.id.tv_expected_completion);
        TextView targetText = (TextView) itemViewHolder.getView(R.id.tv_new_target);
        TextView growthRateText = (TextView) itemViewHolder.getView(R.id.tv_allocate_growth_rate);

        KpiAllocateDetail item = data.get(position);
        // The unit is added through a string resource only when zhUnit is non-empty. Otherwise the
        // bare name is shown.
        kpiNameText.setText(TextUtils.isEmpty(item.zhUnit) ? item.kpiItemName
                : context.getString(R.string.gs_kpi_name_unit, item.kpiItemName, item.zhUnit));
        // A null amount shows "--". Other amounts are formatted through AmountFormatUtil with the
        // pattern "#.##".
        mtdText.setText(item.mtd == null ? "--" : AmountFormatUtil.formatAmount(item.mtd.doubleValue(), "#.##"));
        expectedText.setText(item.expect == null ? "--" : AmountFormatUtil.formatAmount(item.expect.doubleValue(), "#.##"));

        targetText.setText(item.target == null ? "--" : AmountFormatUtil.formatAmount(item.target.doubleValue(), "#.##"));

        if (item.growthRate != null) {
            Double growthRate = item.growthRate;
            int colorRes;
            // The absolute value is formatted so the sign comes only from the arrow. So -5.2 shows
            // as ↓5.20% in ac5, 12 as ↑12.00% in ac3, and 0 as 0.00% in color_515B70.
            String formatted = decimalFormat.format(Math.abs(growthRate));

            if (growthRate > 0) {
                growthRateText.setText(String.format("↑%s%%", formatted));
                colorRes = R.color.ac3;
            } else if (growthRate < 0) {
                growthRateText.setText(String.format("↓%s%%", formatted));
                colorRes = R.color.ac5;
            } else {
                growthRateText.setText(String.valueOf(formatted + "%"));
                colorRes = R.color.color_515B70;
            }
            // Every branch, the null one included, sets both text and colour, so a reused row view
            // never keeps an earlier row's values.
            growthRateText.setTextColor(context.getResources().getColor(colorRes));
        } else {
            growthRateText.setText("--");
            growthRateText.setTextColor(context.getResources().getColor(R.color.mc2));
        }
        return contentView;
    }
}
