/*
 * List adapter that binds each GsRoadRecord to an item_road_info_records row, filling the station
 * name, id, address, submit time and audit status text.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;

import java.util.List;

public class RoadInfoRecordsAdapter extends BaseQuickAdapter<GsRoadRecord, BaseViewHolder> {

    public RoadInfoRecordsAdapter(List<GsRoadRecord> data) {
        super(R.layout.item_road_info_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GsRoadRecord item) {
        helper.setText(R.id.tv_gs_name, item.gasStationName);
        // The id and the time are turned into strings and passed as the argument of a formatted
        // string resource.
        helper.setText(R.id.tv_gs_id, mContext.getResources().getString(R.string.gas_station_id_f, item.gasStationId + ""));
        helper.setText(R.id.tv_gs_address, item.addressDetail);
        helper.setText(R.id.tv_gs_create_time, mContext.getResources().getString(R.string.gas_submit_time_f, item.createTime + ""));
        // The status text comes from looking up the numeric auditStatus in AuditStatus; the
        // record's own auditStatusDescribe is not shown.
        helper.setText(R.id.tv_gs_audit_status, AuditStatus.getDescByKey(item.auditStatus));
    }
}
