/*
 * Searchable, paged list of gas stations waiting for price gathering, filtered by station type and
 * gather status. Each filter's change listener stores the selected code and refreshes the list
 * only when the code actually changed. getListParams hands the keyword and both codes to the list
 * machinery, and WaitGatherListPresenter serves the pages. The station count shown at the top
 * comes from the launching screen, and tapping a row opens the station's detail screen.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.adapter.WaitGatherAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.WaitGatherListPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsConstants;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.PairBean;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.admin.station.view.StationIdView;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class WaitGatherGsListActivity extends BaseSearchListActivity<WaitGatherGsListItem>
        implements StationIdView {
    private ChoiceFieldPower gsTypeFilter;
    private ChoiceFieldPower gatherStatusFilter;

    /**
     * The starting codes go with the initial labels set in setupView: "all" for the type filter
     * (-1) and un-gathered for the status filter (1).
     */
    private int gsTypeCode = -1;
    private int gatherStatusCode = 1;

    private TextView stationCountView;

    @Override
    protected ListPresenter<WaitGatherGsListItem> createPresenter() {
        // The activity is passed in both parameter positions, once as the list view and once as
        // the StationIdView.
        return new WaitGatherListPresenter(this, this);
    }

    public static void launch(Context context, int count) {
        Intent intent = new Intent(context, WaitGatherGsListActivity.class);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_wait_gather_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_title_gs_wait_gather_list;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so the list is current again after returning from a station
        // detail.
        refreshList();
    }

    @Override
    protected void setupView() {
        super.setupView();
        stationCountView = (TextView) findViewById(R.id.tv_station_count);
        // The count comes from the intent and defaults to 0; it is not recounted on this screen.
        stationCountView.setText(String.valueOf(getIntent().getIntExtra("count", 0)));
        gsTypeFilter = new ChoiceFieldPower(findViewById(R.id.layout_gs_type), (TextView) findViewById(R.id.tv_gs_type), getString(R.string.gas_all));
        gsTypeFilter.setOptions(WaitGatherGsConstants.getGsTypeList(this));

        gatherStatusFilter = new ChoiceFieldPower(findViewById(R.id.layout_gather_status),
                (TextView) findViewById(R.id.tv_gather_status), getString(R.string.gs_un_gather));
        gatherStatusFilter.setOptions(WaitGatherGsConstants.getGatherStatusList(this));
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        gsTypeFilter.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                PairBean pairBean = (PairBean) gsTypeFilter.getSelectedOption();
                // Reselecting the current option does nothing; only a changed code triggers a
                // refresh. Every option must be a PairBean for the cast to hold.
                if (gsTypeCode == pairBean.code) return;
                gsTypeCode = pairBean.code;
                refreshList();
            }
        });

        gatherStatusFilter.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                PairBean pairBean = (PairBean) gatherStatusFilter.getSelectedOption();
                // Same rule as the type filter: an unchanged status code skips the refresh.
                if (gatherStatusCode == pairBean.code) return;
                gatherStatusCode = pairBean.code;
                refreshList();
            }
        });
    }

    @Override
    protected Object[] getListParams() {
        // The order is fixed: keyword, type code, status code. Both codes are always included,
        // even at their starting values.
        return new Object[]{keyword, gsTypeCode, gatherStatusCode};
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new WaitGatherAdapter(this, new ArrayList<WaitGatherGsListItem>());
    }

    @Override
    protected void onListItemClick(WaitGatherGsListItem item, int position) {
        // A tap opens the detail screen for that row's station.
        GasWaitDevelopStationDetailActivity.start(this, item);
    }

    @Override
    public void onStationSelected(long stationId) {
        stationCountView.setText(String.valueOf(stationId));
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }
}
