/*
 * Lets the user pick one salesman for a tracker-change application and shows how many stations
 * were chosen. start puts the station count in the intent, and setupView reads it back into the
 * tip text. The adapter starts empty and gets its rows only through the showSalesmen view
 * callback. Tapping a row opens the detail screen in editable mode with that salesman's name and
 * id. onDestroy cancels the presenter's pending work.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.SalesmanChoiceAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.SalesmanListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.SalesmanView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class TrackerModifyApplyBDActivity extends GasBaseActivity implements SalesmanView {

    private SalesmanListPresenter presenter;
    private SalesmanChoiceAdapter adapter;
    private ListView listView;

    /**
     * The station count is only shown as tip text and is not passed on to the detail screen.
     */
    public static void start(Activity activity, int stationCount) {
        Intent intent = new Intent(activity, TrackerModifyApplyBDActivity.class);
        intent.putExtra("extra_station_count", stationCount);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenter is assigned only in setupView, so this check covers a destroy that happens
        // before it exists.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    private void showStationCount(Intent intent) {
        if (intent != null) {
            // A missing extra falls back to 0, and the tip then shows zero stations.
            int stationCount = intent.getIntExtra("extra_station_count", 0);
            TextView tipsView = (TextView) findViewById(R.id.tv_bd_tips);
            tipsView.setText(getString(R.string.gas_station_choice_count, stationCount));
        }
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> list) {
        // A null or empty list shows the empty view and hides the list. setData is skipped in that
        // case, so the adapter keeps whatever rows it held before.
        boolean hasData = !CollectionsUtil.isEmpty(list);
        findViewById(R.id.empty_view).setVisibility(hasData ? View.GONE : View.VISIBLE);
        listView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            adapter.setData(list);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_tracker_modify_choice_bd;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_activity_tracker_modify_choice_bd;
    }

    @Override
    protected void registerListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A null item shows a toast instead of opening the detail screen.
                SalesmanInfo info = (SalesmanInfo) adapterView.getItemAtPosition(position);
                if (info != null) {
                    TrackerModifyApplyDetailActivity.startForBd(TrackerModifyApplyBDActivity.this, info.realName, info.id);
                } else {
                    showToast(R.string.gas_bd_no_tips);
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        showStationCount(getIntent());

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter starts with null data and is filled only from showSalesmen.
        adapter = new SalesmanChoiceAdapter(this, null);
        listView.setAdapter(adapter);

        // The presenter is created last, after the list view and adapter that showSalesmen uses
        // are in place.
        presenter = new SalesmanListPresenter(this);
    }
}
