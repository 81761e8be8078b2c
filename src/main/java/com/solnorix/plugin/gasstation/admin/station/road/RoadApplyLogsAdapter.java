/*
 * List adapter that binds each AuditLogOutput to an item_road_apply_log row: the time formatted
 * from createTime, the operate type in square brackets, the operator name, and a reason line that
 * is hidden when the reason is empty.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class RoadApplyLogsAdapter extends BaseQuickAdapter<AuditLogOutput, BaseViewHolder> {

    public RoadApplyLogsAdapter(List<AuditLogOutput> data) {
        super(R.layout.item_road_apply_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditLogOutput item) {
        helper.itemView.findViewById(R.id.iv).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        helper.setText(R.id.tv_time, DateTimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_operate_type, "[" + item.operateType + "]");
        helper.setText(R.id.tv_operator_name, item.operatorName);

        TextView tvReason = helper.getView(R.id.tv_reason);
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // row reused after an item with an empty reason would stay hidden.
        if (TextUtils.isEmpty(item.reason)) {
            tvReason.setVisibility(View.GONE);
        } else {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(item.reason);
        }
    }
}
