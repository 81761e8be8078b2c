/*
 * Lists visit-gather stations with keyword search by plugging a VisitGatherStationAdapter and a
 * GatherStationListPresenter into the BaseSearchListFragment flow. The presenter receives the
 * current keyword through getParams. Tapping a row opens AddGatherInfoActivity for that station,
 * and the add button opens it for a new station.
 */
package com.solnorix.plugin.gasstation.admin.station.fragment;

import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter.VisitGatherStationAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter.GatherStationListPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.GsVisitGatherStation;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class VisitGatherStationListFragment extends BaseSearchListFragment<GsVisitGatherStation> {
    @Override
    protected ListAdapter2 createAdapter() {
        // The adapter is created with null passed as its data.
        return new VisitGatherStationAdapter(getContext(), null);
    }

    @Override
    protected ListPresenter<GsVisitGatherStation> createPresenter() {
        return new GatherStationListPresenter(this);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_gather_search_list;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // The keyword is the only query parameter; mKeyword is inherited from the base search
        // fragment.
        return new Object[]{mKeyword};
    }

    @Override
    protected void initDataLazy() {

    }

    @Override
    protected void onListItemClick(GsVisitGatherStation station, int position) {
        super.onListItemClick(station, position);
        // The station id is passed as a string together with the station's name and gather status.
        AddGatherInfoActivity.launchWithGasStatus(getActivity(), String.valueOf(station.id), station.gasStationName, station.gatherStatus, 0);
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        contentView.findViewById(R.id.btn_add_station).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGatherInfoActivity.launchAddStation(getActivity());
            }
        });
    }
}
