/*
 * Lets the user pick one gas station for a given activity. A caller launches it through
 * startForResult with an activity id, the data source loads searchable stations for that id, and
 * choosing an item hands it back to the caller and closes the screen.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyDailyGsItem;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.utils.ColorUtil;

import java.util.ArrayList;

public class ActivityApplyDailyGsChooseListActivity extends BaseSearchListActivity<ActivityApplyDailyGsItem> {
    @Override
    protected ListPresenter<ActivityApplyDailyGsItem> createPresenter() {
        Intent data = getIntent();
        // If the extra is missing, the id defaults to -1, and that value goes unchanged to the
        // data source.
        long activityId = data.getLongExtra("extra_activity_id", -1);
        return new com.solnorix.plugin.gasstation.admin.apply.datasource.ActivityApplyDailyGsDataSource(this,activityId);
    }

    @Override
    protected void onListItemClick(ActivityApplyDailyGsItem stationSubmitResult, int index) {
        Intent result = new Intent();
        // The whole chosen item is returned as a Serializable extra under "extra_data", and the
        // caller must read it back from that key.
        result.putExtra("extra_data", stationSubmitResult);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected com.solnorix.plugin.gasstation.base.list.BaseListAdapter createAdapter() {
        // The adapter starts with an empty list instead of null.
        return new com.solnorix.plugin.gasstation.admin.apply.list.ActivityApplyDailyGsListAdapter(this, new ArrayList<ActivityApplyDailyGsItem>());
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choose_gas_station;
    }

    @Override
    protected Object[] getListParams() {
        // The current search keyword is the only format argument this screen supplies.
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    /**
     * Results arrive in the caller's onActivityResult with this requestCode. The activity id
     * travels under the same key that createLoader reads.
     */
    public static void startForResult(Activity mActivity, long activityId, int requestCode) {
        Intent mIntent = new Intent(mActivity, ActivityApplyDailyGsChooseListActivity.class);
        mIntent.putExtra("extra_activity_id", activityId);
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    protected void setupView() {
        // The base setup runs before the inherited searchView gets its hint.
        super.setupView();
        searchView.setEditTextInputHint(ColorUtil.getString(R.string.gas_search_view_hint2, new Object[0]));
    }
}
