/*
 * Binds each KpiEntityData row into the zone board item layout. Each row shows the entity name
 * with an optional unit suffix, today's value, the contrast value, an optional difference value
 * and a signed, coloured contrast ratio. convert reads mShowDiff at bind time, so the flag set in
 * the constructor or through setShowDiff decides whether the difference view appears.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityData;

import java.text.DecimalFormat;
import java.util.List;

public class EntityKpiDataAdapter extends BaseQuickAdapter<KpiEntityData, BaseViewHolder> {

    private boolean mShowDiff;

    public EntityKpiDataAdapter(List<KpiEntityData> data, boolean showDiff) {
        super(R.layout.layout_zone_board_item, data);
        mShowDiff = showDiff;
    }

    /**
     * Always two decimals with at least one integer digit, so 0.5 becomes "0.50" and 12 becomes
     * "12.00".
     */
    private static final DecimalFormat COMMON_FLOAT_FORMAT = new DecimalFormat("#0.00");

    @Override
    protected void convert(BaseViewHolder helper, KpiEntityData item) {
        // The unit suffix is added only when kpiUnit is non-empty; otherwise the name appears
        // alone.
        String unitStr = TextUtils.isEmpty(item.kpiUnit) ? "" :
                mContext.getResources().getString(R.string.label_unit_format, item.kpiUnit);
        helper.setText(R.id.tv_kpi_name, item.entityName + unitStr)
                .setText(R.id.tv_kpi_value, item.todayValue == null ? "--" : item.todayValue);
        helper.setText(R.id.tv_kpi_contrast_value, item.contrastValue == null ? "--" : item.contrastValue);

        TextView diffValue = helper.getView(R.id.tv_kpi_diff_value);
        // Both branches set visibility because rows are recycled, so a view hidden for one item
        // must be shown again for the next.
        if (mShowDiff) {
            diffValue.setText(item.differenceValue == null ? "--" : item.differenceValue);
            diffValue.setVisibility(View.VISIBLE);
        } else {
            diffValue.setVisibility(View.GONE);
        }

        int contrastColorId;
        if (item.contrastRatio != null) {
            float ratio = item.contrastRatio;
            // The absolute value is formatted and the arrow carries the sign, so -3.456 becomes
            // "↓3.46%" and 3.456 becomes "↑3.46%".
            String ratioValue = COMMON_FLOAT_FORMAT.format(Math.abs(ratio));
            if (ratio > 0) {
                helper.setText(R.id.tv_kpi_contrastRatio, "↑" + ratioValue + "%");
                contrastColorId = mContext.getResources().getColor(R.color.ac3);
            } else if (ratio < 0) {
                helper.setText(R.id.tv_kpi_contrastRatio, "↓" + ratioValue + "%");
                contrastColorId = mContext.getResources().getColor(R.color.ac5);
            } else {
                // A ratio of exactly zero shows "0.00%" with no arrow, in a neutral colour.
                helper.setText(R.id.tv_kpi_contrastRatio, String.valueOf(ratioValue + "%"));
                contrastColorId = mContext.getResources().getColor(R.color.color_515B70);
            }
        } else {
            helper.setText(R.id.tv_kpi_contrastRatio,"--");
            contrastColorId = mContext.getResources().getColor(R.color.mc2);
        }
        // Every branch picks a colour, so a recycled row never keeps the previous item's colour.
        helper.setTextColor(R.id.tv_kpi_contrastRatio, contrastColorId);
    }

    /**
     * Nothing is refreshed here; only rows bound after this call use the new value.
     */
    public void setShowDiff(boolean show) {
        mShowDiff = show;
    }
}
