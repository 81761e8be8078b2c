/*
 * Binds KpiListBean rows into items holding a name label and an IndexProgressBar. The bar gets the
 * completion rate plus target and completed texts. Gross-rate items show the rate with three
 * decimals; other items use the bar's plain setProgress.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.widget.IndexProgressBar;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 目标进度分析列表适配器
 */
public class KpiProgressAnalysisAdapter extends BaseListAdapter<KpiListBean> {


    /**
     * "#.##" prints at most two decimals and no trailing zeros, so 12.5 becomes "12.5", 3.456
     * becomes "3.46" and 7.0 becomes "7". One instance is reused for every row this adapter binds.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public KpiProgressAnalysisAdapter(Context context, List<KpiListBean> data) {
        super(context, R.layout.item_kpi_task_progress_analysis, data);
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        TextView tvProgressItemName = (TextView) holder.findView(R.id.tv_progress_item_name);
        IndexProgressBar indexProgressBar = (IndexProgressBar) holder.findView(R.id.ipb_item_bar);

        KpiListBean kpiListBean = data.get(position);

        String kpiName = kpiListBean.kpiItemName;

        // The name gets its unit through gs_kpi_name_unit only when zhUnit is non-empty, the same
        // rule KpiAmountAdapter uses.
        String name = TextUtils.isEmpty(kpiListBean.zhUnit) ? kpiName : context.getString(R.string.gs_kpi_name_unit, kpiName, kpiListBean.zhUnit);

        tvProgressItemName.setText(name);

        // For gross-rate items "%.3f%%" gives three decimals and a literal percent sign, so
        // 12.3456 shows as "12.346%".
        if (kpiListBean.isGrossRate()) {
            indexProgressBar.setProgressFormatted(kpiListBean.completionRate, "%.3f%%");
        } else {
            indexProgressBar.setProgress(kpiListBean.completionRate);
        }
        
        // Completed and target both go through the same "#.##" pattern, so the two texts on the
        // bar are shown at the same precision.
        String completed = String.format("%s", decimalFormat.format(kpiListBean.completed));
        // setTargetText returns the bar, which lets setCompletionText be chained onto it.
        indexProgressBar.setTargetText(decimalFormat.format(kpiListBean.target))
                .setCompletionText(completed);

        return convertView;
    }
}
