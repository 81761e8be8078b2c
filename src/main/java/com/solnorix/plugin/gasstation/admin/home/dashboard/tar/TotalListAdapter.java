/*
 * Binds each summary row: a zone or manager name with its target, gathered and error station
 * counts. Only the check view reacts to taps. It hands the row's bean to the listener, which
 * TargetActivity uses to open the detail page.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class TotalListAdapter extends ListAdapter2<TotalListBean, TotalListAdapter.TotalListViewHolder> {

    /**
     * May be null. bindItem checks it on each tap, so with no listener the check view simply does
     * nothing.
     */
    private final OnTotalItemClickListener listener;

    public TotalListAdapter(Context context, List<TotalListBean> dataSet, OnTotalItemClickListener listener) {
        super(context, dataSet);
        this.listener = listener;
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_gas_target;
    }

    @Override
    public void initViewHolder(TotalListViewHolder holder) {

    }

    @Override
    protected void bindItem(TotalListViewHolder holder, final TotalListBean item, View convertView, ViewGroup parent) {

        holder.nameView.setText(item.name);
        // The int counts are turned into text first, because setText(int) would treat them as
        // string resource ids.
        holder.targetView.setText(String.valueOf(item.targetGsCount));
        holder.gatherView.setText(String.valueOf(item.gatherGsCount));
        holder.errorView.setText(String.valueOf(item.errorGsCount));

        // A new listener is set on every bind, because a reused row view must point at its current
        // item; the final item captures this position's bean.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(item);
                }

            }
        });

    }

    @Override
    protected Class<TotalListViewHolder> getViewHolderClass() {
        return TotalListViewHolder.class;
    }

    public static class TotalListViewHolder extends ViewHolder{

        @InjectView(id = R.id.tv_gs_name)
        TextView nameView;

        @InjectView(id = R.id.tv_target)
        TextView targetView;

        @InjectView(id = R.id.tv_gather)
        TextView gatherView;

        @InjectView(id = R.id.tv_error)
        TextView errorView;

        @InjectView(id = R.id.tv_check_view)
        TextView checkView;

    }

    /**
     * Receives the whole bean, so the caller can read zoneId, trackUserId and name from it.
     */
    public interface OnTotalItemClickListener{
        void onItemClick(TotalListBean item);
    }
}
