/*
 * Shows a searchable, paged list of gather stations. The base search-list fragment passes the
 * current keyword to a gather-station presenter, and the results are shown through a
 * gather-station adapter. Tapping a row opens the gather-info submission screen for that station,
 * passing its external id and status.
 */
package com.solnorix.plugin.gasstation.admin.station.fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter.GatherStationAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter.GsGatherStationPresenter;
import com.solnorix.plugin.gasstation.admin.station.activity.SubmitGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

/**
 * 集团采集加油站列表Fragment
 * Fragment listing the gather stations of a group
 */
public class GroupGatherStationListFragment extends BaseSearchListFragment<GsGatherStation> {

    @Override
    protected Object[] getParams() {
        // The search keyword held by the base class is the only query parameter sent with each
        // list request.
        return new Object[]{
                mKeyword
        };
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new GatherStationAdapter(getContext(), null);
    }

    @Override
    protected ListPresenter<GsGatherStation> createPresenter() {
        return new GsGatherStationPresenter(this);
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected void initDataLazy() {
    }

    @Override
    protected void onListItemClick(GsGatherStation item, int position) {
        // The base-class click handling runs first, and the submission screen is launched
        // afterwards.
        super.onListItemClick(item, position);
        SubmitGatherInfoActivity.launch(getActivity(), item.externalGsId, GasnerStatus.valueOf(item.status));
    }
}
