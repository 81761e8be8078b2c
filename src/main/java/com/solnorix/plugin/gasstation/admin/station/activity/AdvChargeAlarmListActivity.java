/*
 * Lists advance-charge alarms through the shared BaseListActivity, plugging in an
 * AdvChargeAlarmListPresenter, an AdvanceChargeAlarmAdapter and its own layout and texts. Tapping
 * a row opens AdvChargeAlarmDetailActivity for that item's orgId.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Context;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.adapter.AdvanceChargeAlarmAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.AdvChargeAlarmListPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class AdvChargeAlarmListActivity extends BaseListActivity<AdvanceChargeAlarmItem> {

    public static void start(Context context) {
        Intent intent = new Intent(context, AdvChargeAlarmListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ListPresenter createPresenter() {
        return new AdvChargeAlarmListPresenter(this);
    }

    @Override
    protected void onListItemClick(AdvanceChargeAlarmItem item, int position) {
        // Uses the start overload without a query type, so the detail screen runs as type 1 and
        // loads its data and remit records itself.
        AdvChargeAlarmDetailActivity.start(this, item.orgId);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_advance_charge_alarm_list;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new AdvanceChargeAlarmAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // No extra filter values are passed to the list request.
        return new Object[0];
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_advance_charge_alarm;
    }
}
