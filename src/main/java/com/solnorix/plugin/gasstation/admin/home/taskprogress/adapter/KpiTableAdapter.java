/*
 * Renders KPI rows as a table with four columns: name, current value, same-period value and
 * contrast ratio. A row whose kpiName was registered through addVisibleKpi also shows a header
 * with the column titles and, when present, the KPI's main type label; other rows hide those
 * parts. The three column flags apply to both the header and the cells, so a hidden column
 * disappears everywhere. Tapping a KPI name opens a popup with its description when one exists.
 * Titles, flags and registered names are read on each bind.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Kpi列表左右表格Adapter.
 */
public class KpiTableAdapter extends ListAdapter2<ManagerListShowData, KpiTableAdapter.KpiTableViewHolder> {
    /**
     * Names of the KPIs whose rows carry the table header. Lookup uses contains, so duplicates are
     * harmless, and names are never removed.
     */
    private final List<String> visibleKpiNames = new ArrayList<String>();
    /**
     * Static, so one instance is shared by all adapters. It always gives two decimals: 5.5 becomes
     * "5.50" and 0 becomes "0.00".
     */
    private static final DecimalFormat percentFormat = new DecimalFormat("#0.00");
    /**
     * Header titles in column order: 0 is the name, 1 the current value, 2 the same-period value
     * and 3 the contrast ratio.
     */
    private final String[] headerTexts = new String[4];
    private boolean showValue = true;
    private boolean showSameTime = true;
    private boolean showContrast = true;


    /**
     * constructor.
     *
     * @param context      context
     * @param kpiDataBeans kpiDataBeans
     */
    public KpiTableAdapter(Context context, List<ManagerListShowData> kpiDataBeans) {
        super(context, kpiDataBeans);

        // Default titles come from string resources, and setTitles can replace them later.
        setTitles(context.getString(R.string.gs_kpi_name),
                context.getString(R.string.gs_kpi_mtd_value),
                context.getString(R.string.gs_kpi_same_time_value),
                context.getString(R.string.gs_kpi_contrast_ratio));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_table_list;
    }

    @Override
    public void setItemClickListener(final KpiTableViewHolder holder) {
        holder.kpiNameShortView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Returns early when the data is empty or the holder's stored position lies past
                // its end, for example after the list has shrunk.
                if (CollectionsUtil.isEmpty(mData) || holder.position >= mData.size()) {
                    return;
                }

                String desc = mData.get(holder.position).desc;
                if (StringUtil.isNotBlank(desc)) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    TextView textView = (TextView) (LayoutInflater.from(context).inflate(R.layout.text_dash_board_itme, null));
                    PopupWindow pop = new PopupWindow(textView, -2, -2, true);
                    textView.setMaxWidth(500);
                    textView.setText(desc);
                    pop.setOutsideTouchable(true);
                    // Only for the last row, the popup is offset 200 px right and 200 px up from
                    // its usual place under the name. Other rows show it directly below.
                    if (holder.position == mData.size() - 1) {
                        pop.showAsDropDown(v, 200, -200);
                    } else {
                        pop.showAsDropDown(v);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(final KpiTableViewHolder holder, ManagerListShowData item, View convertView, ViewGroup parent) {


        // The else branch also hides dataTypeView, because bindMainType, which sets that view,
        // runs only for header rows.
        if (isVisibleKpi(item.kpiName)) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.spaceLine.setVisibility(View.VISIBLE);
            bindHeaderTexts(holder);
            bindMainType(holder, item.kpiMainTypeName);
        } else {
            holder.dataTypeView.setVisibility(View.GONE);
            holder.titleLayout.setVisibility(View.GONE);
            holder.spaceLine.setVisibility(View.GONE);
        }

        bindKpiName(holder, item);
        bindCurrentValue(holder, item);
        bindSameValue(holder, item);
        bindContrast(holder, item);
    }


    public void addVisibleKpi(String kpiName) {
        visibleKpiNames.add(kpiName);
    }


    /**
     * Marked final so the call from the constructor cannot reach a subclass override before that
     * subclass is built. The third argument is the title of the same-period column.
     */
    public final void setTitles(String kpiNameTitle, String kpiValueTitle, String contrastValueTitle,
            String contrastRatioTitle) {
        this.headerTexts[0] = kpiNameTitle;
        this.headerTexts[1] = kpiValueTitle;
        this.headerTexts[2] = contrastValueTitle;
        this.headerTexts[3] = contrastRatioTitle;
    }

    /**
     * Each flag controls one column in both the header and the cells: current value, same-period
     * value and contrast ratio.
     */
    public void setColumnVisibility(boolean showValue, boolean showSameTime,
         boolean showContrast) {
        this.showValue = showValue;
        this.showSameTime = showSameTime;
        this.showContrast = showContrast;
    }


    private void bindKpiName(KpiTableViewHolder holder, ManagerListShowData item) {
        holder.kpiNameShortView.setText(ManagerKpiType.getByTypeName(item.kpiName).getDesc());
        // Items with hasSubPage get a different name color from the rest.
        holder.kpiNameShortView.setTextColor(ContextCompat.getColor(context, item.hasSubPage ? R.color.color_4A9EFE : R.color.gs_color_MC2));

        // The icon and the popup both depend on a non-blank desc, so the icon marks exactly the
        // names that open a popup.
        if (StringUtil.isNotBlank(item.desc)) {
            holder.kpiNameShortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_yiwen, 0);
        } else {
            holder.kpiNameShortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void bindMainType(KpiTableViewHolder holder, String mainType) {
        if (StringUtil.isEmpty(mainType)) {
            holder.dataTypeView.setVisibility(View.GONE);
        } else {
            holder.dataTypeView.setVisibility(View.VISIBLE);
            holder.dataTypeView.setText(mainType);
        }
    }


    private void bindHeaderTexts(KpiTableViewHolder holder) {
        holder.kpiNameView.setText(headerTexts[0]);

        if (showValue) {
            holder.kpiValueView.setVisibility(View.VISIBLE);
            holder.kpiValueView.setText(headerTexts[1]);
        } else {
            holder.kpiValueView.setVisibility(View.GONE);
        }

        if (showSameTime) {
            holder.contrastValueView.setVisibility(View.VISIBLE);
            holder.contrastValueView.setText(headerTexts[2]);
        } else {
            holder.contrastValueView.setVisibility(View.GONE);
        }

        if (showContrast) {
            holder.contrastRatioView.setVisibility(View.VISIBLE);
            holder.contrastRatioView.setText(headerTexts[3]);
        } else {
            holder.contrastRatioView.setVisibility(View.GONE);
        }
    }

    private void bindCurrentValue(KpiTableViewHolder holder, ManagerListShowData item) {
        if (!showValue) {
            holder.kpiValueShortView.setVisibility(View.GONE);
            return;
        }
        holder.kpiValueShortView.setVisibility(View.VISIBLE);
        holder.kpiValueShortView.setText(StringUtil.isEmpty(item.currentData) ?
                context.getText(R.string.gs_common_default_vaule) : item.currentData);
    }

    private boolean isVisibleKpi(String kpiName) {
        return visibleKpiNames.contains(kpiName);
    }


    private void bindSameValue(KpiTableViewHolder holder, ManagerListShowData item) {
        if (!showSameTime) {
            holder.contrastValueShortView.setVisibility(View.GONE);
            return;
        }
        holder.contrastValueShortView.setVisibility(View.VISIBLE);
        holder.contrastValueShortView.setText(StringUtil.isEmpty(item.sameData) ?
                context.getText(R.string.gs_common_default_vaule) : item.sameData);
    }

    private void bindContrast(KpiTableViewHolder holder, ManagerListShowData kpiData) {
        if (!showContrast) {
            holder.contrastRatioShortView.setVisibility(View.GONE);
            return;
        }
        holder.contrastRatioShortView.setVisibility(View.VISIBLE);
        // contrastData is a boxed value. Null means there is no ratio, and the cell shows the
        // placeholder in the mc2 color.
        if (kpiData.contrastData == null) {
            holder.contrastRatioShortView.setText(R.string.gs_common_default_vaule);
            holder.contrastRatioShortView.setTextColor(context.getResources().getColor(R.color.mc2));

        } else {
            float ratio = kpiData.contrastData;
            // The arrow carries the sign, so the number is formatted from the absolute value. 12.5
            // gives "↑12.50%", -3 gives "↓3.00%", and 0 gives "0.00%" with no arrow; each case has
            // its own color.
            String text = percentFormat.format(Math.abs(ratio));

            if (ratio > 0F) {
                holder.contrastRatioShortView.setText(String.format("↑%s%%", text));
                holder.contrastRatioShortView.setTextColor(context.getResources().getColor(R.color.ac3));

            } else if (ratio < 0F) {
                holder.contrastRatioShortView.setText(String.format("↓%s%%", text));
                holder.contrastRatioShortView.setTextColor(context.getResources().getColor(R.color.ac5));

            } else {
                holder.contrastRatioShortView.setText(String.valueOf(text + "%"));
                holder.contrastRatioShortView.setTextColor(context.getResources().getColor(R.color.color_515B70));
            }
        }
    }

    @Override
    protected Class<KpiTableViewHolder> getViewHolderClass() {
        return KpiTableViewHolder.class;
    }


    /**
     * Views whose names end in Short are the row cells. The others form the header, which is shown
     * only on rows with registered KPI names.
     */
    public static class KpiTableViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_kpi_name_s)
        private TextView kpiNameShortView;
        @InjectView(id = R.id.tv_kpi_value_s)
        private TextView kpiValueShortView;
        @InjectView(id = R.id.tv_kpi_contrast_value_s)
        private TextView contrastValueShortView;
        @InjectView(id = R.id.tv_kpi_contrastRatio_s)
        private TextView contrastRatioShortView;

        @InjectView(id = R.id.tv_data_type)
        private TextView dataTypeView;
        @InjectView(id = R.id.item_title_layout)
        private LinearLayout titleLayout;

        @InjectView(id = R.id.item_space_line)
        private View spaceLine;

        @InjectView(id = R.id.tv_kpi_name)
        private TextView kpiNameView;
        @InjectView(id = R.id.tv_kpi_value)
        private TextView kpiValueView;
        @InjectView(id = R.id.tv_kpi_contrast_value)
        private TextView contrastValueView;
        @InjectView(id = R.id.tv_kpi_contrastRatio)
        private TextView contrastRatioView;

    }
}
