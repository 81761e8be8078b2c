/*
 * Binds one row per entity in a task-progress list: a merchant-type tag, the name with an optional
 * mobile number, an optional remark, an exception link that opens GasStationKpiExceptionActivity,
 * and a nested list of KPI progress built from the entity's kpiList. Three flags shape each row.
 * showException toggles the exception link. hideCoreKpi moves the visit-count and new-order-count
 * KPIs out of the nested list and shows the visit count on its own line. showOrderCount fills the
 * order-count field. The flags are read on every bind, so a change only shows on rows bound after
 * it.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiTypeConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.GasStationKpiExceptionActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.EntityListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EntityProgressAdapter extends ListAdapter2<EntityListBean, EntityProgressAdapter.EntityProgressViewHolder> {
    /**
     * Keeps at most two decimals and drops trailing zeros: 3.0 shows as "3", 12.5 as "12.5", and
     * 1.256 as "1.26".
     */
    private final DecimalFormat numberFormat = new DecimalFormat("#.##");
    private boolean showException = false;
    private boolean showOrderCount = false;
    private boolean hideCoreKpi = false;


    /**
     * constructor.
     *
     * @param context     context
     * @param showingList showingList
     */
    public EntityProgressAdapter(Context context, List<EntityListBean> showingList) {
        super(context, showingList);
    }

    /**
     * Scans the entity's KPIs in order and returns the first whose kpiItemId equals the config's
     * type id. It returns null when the list is empty or nothing matches, and callers then show 0.
     */
    private KpiListBean findKpi(EntityListBean item, KpiTypeConfig kpiTypeConfig) {
        if (CollectionsUtil.isEmpty(item.kpiList)) {
            return null;
        }

        for (KpiListBean kpiListBean : item.kpiList) {
            if (kpiListBean.kpiItemId == kpiTypeConfig.getTypeId()) {
                return kpiListBean;
            }
        }
        return null;
    }

    /**
     * When hideCoreKpi is off, or the list is empty, this returns the entity's own list, which may
     * be null or empty, and not a copy. Otherwise it builds a new list without the visit-count and
     * new-order-count KPIs, because those are then shown in the separate visit/order line.
     */
    private List<KpiListBean> getDisplayKpis(EntityListBean item) {
        if (!hideCoreKpi || CollectionsUtil.isEmpty(item.kpiList)) {
            return item.kpiList;
        }

        List<KpiListBean> kpis = new ArrayList<>();

        for (KpiListBean kpiListBean : item.kpiList) {
            if (kpiListBean.kpiItemId != KpiTypeConfig.KPI_TYPE_VISIT_COUNT.getTypeId()
                    && KpiTypeConfig.KPI_TYPE_NEW_COM_ORDER_COUNT.getTypeId() != kpiListBean.kpiItemId) {

                kpis.add(kpiListBean);
            }
        }
        return kpis;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_task_progress_data;
    }

    /**
     * Unlike the other two flag setters, this returns the adapter, so the call can be chained
     * after construction.
     */
    public EntityProgressAdapter setShowException(boolean showException) {
        this.showException = showException;

        return this;
    }

    @Override
    public void setItemClickListener(final EntityProgressViewHolder holder) {
        // The item is read from mData through holder.position when the click happens, so it
        // follows whatever item the recycled holder shows at that moment. The context must be an
        // Activity, because it is cast to one to start the exception screen.
        holder.exceptionView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(final View v) {
                EntityListBean entityListBean = mData.get(holder.position);
                GasStationKpiExceptionActivity.start((Activity) context, entityListBean.entityId,
                        entityListBean.entityName, entityListBean.targetId, entityListBean.truckUserId);
            }
        });
    }

    @Override
    protected void convert(EntityProgressViewHolder holder, EntityListBean item, View convertView, ViewGroup parent) {

        // Types 1 and 2 each show the tag with their own text, color and background, and any other
        // value hides it. Every branch sets visibility, so a recycled row does not keep the
        // previous item's tag.
        switch (item.merchantType) {
            case 1:
                holder.targetView.setVisibility(View.VISIBLE);
                holder.targetView.setText(context.getString(R.string.gs_task_progress_save));
                holder.targetView.setTextColor(context.getResources().getColor(R.color.gs_color_AC6));
                holder.targetView.setBackgroundResource(R.drawable.bg_progress_target_gray);
                break;
            case 2:
                holder.targetView.setVisibility(View.VISIBLE);
                holder.targetView.setText(context.getString(R.string.gs_task_progress_new_target));
                holder.targetView.setTextColor(context.getResources().getColor(R.color.gs_color_AC5));
                holder.targetView.setBackgroundResource(R.drawable.bg_progress_target_green);
                break;
            default:
                holder.targetView.setVisibility(View.GONE);
        }


        // The mobile number is appended in full-width parentheses only when it is not blank. For
        // example, name A and mobile 138 give "A（138）".
        String station = StringUtil.isNotBlank(item.mobileNumber) ?
                String.format("%s（%s）", item.entityName, item.mobileNumber) : item.entityName;

        holder.nameView.setText(station);
        holder.exceptionView.setVisibility(showException ? View.VISIBLE : View.GONE);

        // Both branches set visibility so that a recycled row does not keep an old remark.
        if (StringUtil.isNotBlank(item.remark)) {
            holder.remarkLayout.setVisibility(View.VISIBLE);
            holder.remarkView.setText(item.remark);
        } else {
            holder.remarkLayout.setVisibility(View.GONE);
        }


        if (hideCoreKpi) {
            KpiListBean visitCount = findKpi(item, KpiTypeConfig.KPI_TYPE_VISIT_COUNT);
            // A missing visit-count KPI shows as "0"; otherwise its completed value goes through
            // numberFormat.
            holder.visitCountView.setText(visitCount == null ? String.valueOf(0) : numberFormat.format(visitCount.completed));
        }

        if (showOrderCount) {
            KpiListBean orderCount = findKpi(item, KpiTypeConfig.KPI_TYPE_NEW_COM_ORDER_COUNT);
            holder.orderCountView.setText(orderCount == null ? String.valueOf(0) : numberFormat.format(orderCount.completed));
        }

        // The shared visit/order line is visible when either flag is on. With only showOrderCount
        // set, it appears and holds the order count alone.
        holder.visitOrderLayout.setVisibility(hideCoreKpi || showOrderCount ? View.VISIBLE : View.GONE);


        // A new inner adapter is built on each bind from the filtered KPIs. The nested list is
        // then disabled, made unfocusable and made unclickable, so it only displays data inside
        // the row.
        KpiProgressAnalysisAdapter adapter = new KpiProgressAnalysisAdapter(context, getDisplayKpis(item));
        holder.analysisList.setAdapter(adapter);
        holder.analysisList.setEnabled(false);
        holder.analysisList.setFocusable(false);
        holder.analysisList.setClickable(false);
    }

    @Override
    protected Class<EntityProgressViewHolder> getViewHolderClass() {
        return EntityProgressViewHolder.class;
    }

    public void setShowOrderCount(boolean showOrderCount) {
        this.showOrderCount = showOrderCount;
    }

    public void setHideCoreKpi(boolean hideCoreKpi) {
        this.hideCoreKpi = hideCoreKpi;
    }

    /**
     * Each field carries the id of its view in item_task_progress_data.
     */
    public static class EntityProgressViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_progress_item_target)
        private TextView targetView;
        @InjectView(id = R.id.tv_progress_name)
        private TextView nameView;
        @InjectView(id = R.id.tv_progress_exception)
        private TextView exceptionView;
        @InjectView(id = R.id.tv_task_progress_visit_count)
        private TextView visitCountView;
        @InjectView(id = R.id.tv_task_progress_order_count)
        private TextView orderCountView;
        @InjectView(id = R.id.ll_visit_and_count)
        private LinearLayout visitOrderLayout;
        @InjectView(id = R.id.wlv_progress_analysis)
        private WrapHeightListView analysisList;
        @InjectView(id = R.id.tv_task_remark)
        private TextView remarkView;
        @InjectView(id = R.id.ll_task_progress_remark)
        private LinearLayout remarkLayout;
    }
}
