/*
 * Searches gas stations by keyword and returns the tapped StationInfo to the caller under
 * "ChoiceGasData". start packs the filter values into intent extras, and createPresenter reads
 * them back into a StationListModel filter. getListParams supplies the typed keyword for each list
 * request. setupView builds the adapter, and the base class gets it through createAdapter.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.promote.dynamic.adapter.StationInfoAdapter;
import com.solnorix.plugin.gasstation.promote.map.presenter.StationListModel;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;

public class SearchGasStationListActivity extends BaseSearchListActivity<StationInfo> {
    private StationInfoAdapter adapter2;

    @Override
    protected ListPresenter<StationInfo> createPresenter() {
        // Defaults when the extras are missing: type 2, trunk line -1, a null oil code and
        // coordinates 0,0.
        int type = getIntent().getIntExtra("gasStationType", 2);
        int trunkLine = getIntent().getIntExtra("trunkLine", -1);
        String oilCode = getIntent().getStringExtra("oilCode");
        double lng = getIntent().getDoubleExtra("lng", 0);
        double lat = getIntent().getDoubleExtra("lat", 0);

        StationListModel model = new StationListModel(this);
        model.setFilter(type, trunkLine, oilCode, lng, lat);
        return model;
    }

    @Override
    protected void onListItemClick(StationInfo item, int position) {
        super.onListItemClick(item, position);
        // A fresh intent is used, so only the chosen station goes back and none of the launch
        // extras do.
        Intent intent = new Intent();
        intent.putExtra("ChoiceGasData", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return adapter2;
    }

    @Override
    protected Object[] getListParams() {
        // keyword is held by the base search list and is sent as the only list parameter.
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_search_gas_map_station_list;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Focuses the search box when the screen opens, so the user can type at once.
        searchView.getEditText().setFocusableInTouchMode(true);
        searchView.getEditText().requestFocus();

        adapter2 = new StationInfoAdapter(this, null);
    }

    /**
     * activity receives the chosen station in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int type, int trunkLine, String oilCode, long regionId, double lng, double lat, int requestCode) {
        Intent intent = new Intent(activity, SearchGasStationListActivity.class);
        intent.putExtra("gasStationType", type);
        intent.putExtra("trunkLine", trunkLine);
        intent.putExtra("oilCode", oilCode);
        intent.putExtra("regionId", regionId);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);

        activity.startActivityForResult(intent, requestCode);
    }
}
