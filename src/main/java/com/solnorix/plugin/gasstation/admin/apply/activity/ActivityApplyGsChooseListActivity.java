/*
 * Lists the gas stations for one activity, searchable by keyword, and hands the tapped station
 * back to the caller. The activity id from the intent goes to ActivityApplyGsListPresenter and the
 * keyword is passed as the list parameter. A tap ends the screen with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.list.GasStationSimpleAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ActivityApplyGsListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class ActivityApplyGsChooseListActivity extends BaseSearchListActivity<ActivityApplyGsItem> {
    private static final String EXTRA_ACTIVITY_ID = "extra_activity_id";

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choose_gas_station;
    }

    @Override
    protected ListPresenter<ActivityApplyGsItem> createPresenter() {
        // -1 is used when the intent carries no id; start always supplies one.
        long activityId = getIntent().getLongExtra(EXTRA_ACTIVITY_ID, -1L);
        return new ActivityApplyGsListPresenter(this, activityId);
    }

    @Override
    protected void onListItemClick(ActivityApplyGsItem item, int position) {
        Intent data = new Intent();
        // ActivityApplyActivity reads the item back under this "extra_data" key and casts it to
        // ActivityApplyGsItem.
        data.putExtra("extra_data", item);

        setResult(Activity.RESULT_OK, data);

        finish();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new GasStationSimpleAdapter(this, new ArrayList<>());
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    /**
     * Started for a result, so the chosen station reaches the caller's onActivityResult under
     * requestCode.
     */
    public static void start(Activity activity, long activityId, int requestCode) {
        Intent intent = new Intent(activity, ActivityApplyGsChooseListActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        activity.startActivityForResult(intent, requestCode);
    }
}
