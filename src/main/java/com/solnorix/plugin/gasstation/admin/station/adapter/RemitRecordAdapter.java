/*
 * Binds remit records into rows showing the transfer number, the amount converted from fen to
 * yuan, and a colored status label. The label and color come from two tables filled once in the
 * constructor and keyed by the integer status. Each table has a default for codes that have no
 * entry.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.RemitRecord;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class RemitRecordAdapter extends ListAdapter2<RemitRecord, RemitRecordAdapter.RemitRecordViewHolder> {

    /**
     * Labels for status codes 0 to 8; any other code shows an empty label.
     */
    private final SparseArray<String> statusNames = new SparseArray<>();
    /**
     * Holds colors only for codes 0, 2, 3 and 8, and bindItemView falls back to the code-0 color
     * for the rest. For example, status 5 shows its label from statusNames in the same color as
     * status 0, and status 9 shows an empty label in that color.
     */
    private final SparseIntArray statusColors;

    public RemitRecordAdapter(Context context, List<RemitRecord> data) {
        super(context, data);

        statusNames.put(0, "待打款");
        statusNames.put(1, "打款中");
        statusNames.put(2, "打款失败");
        statusNames.put(3, "打款成功");
        statusNames.put(4, "财务打款中");
        statusNames.put(5, "待审核");
        statusNames.put(6, "上账成功");
        statusNames.put(7, "已驳回");
        statusNames.put(8, "已作废");

        // Built here rather than at the field, because resolving the colors needs the
        // constructor's context.
        statusColors = new SparseIntArray();
        statusColors.put(0, ContextCompat.getColor(context, R.color.color_FC8918));
        statusColors.put(2, ContextCompat.getColor(context, R.color.gs_color_AC3));
        statusColors.put(8, ContextCompat.getColor(context, R.color.gs_color_AC7));
        statusColors.put(3, ContextCompat.getColor(context, R.color.gs_color_MC2));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_adv_charge_remit_record;
    }

    @Override
    public void onHolderCreated(RemitRecordViewHolder holder) {

    }

    @Override
    protected void bindItemView(RemitRecordViewHolder holder, RemitRecord item, View convertView, ViewGroup parent) {

        holder.tvRemitNo.setText(item.transferNo);
        // AmountFormatUtil.fenToYuan converts the fen amount, and gs_common_yuan_s wraps the
        // result for display.
        holder.tvRemitAmount.setText(context.getString(R.string.gs_common_yuan_s, AmountFormatUtil.fenToYuan(item.amount)));
        holder.tvRemitStatus.setText(statusNames.get(item.status, ""));
        // The color is set on every bind, so a recycled row never keeps the previous record's
        // status color.
        holder.tvRemitStatus.setTextColor(statusColors.get(item.status, ContextCompat.getColor(context, R.color.color_FC8918)));

    }

    @Override
    protected Class<RemitRecordViewHolder> getHolderClass() {
        return RemitRecordViewHolder.class;
    }

    public static class RemitRecordViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_remit_no)
        TextView tvRemitNo;

        @InjectView(id = R.id.tv_remit_amount)
        TextView tvRemitAmount;

        @InjectView(id = R.id.tv_remit_status)
        TextView tvRemitStatus;
    }
}
