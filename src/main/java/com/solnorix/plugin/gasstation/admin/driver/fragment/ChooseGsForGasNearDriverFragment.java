/*
 * Lets the user search gas stations by keyword and, on picking one, opens NearDriverListActivity
 * for that station. The search keyword held by the base class is the only parameter given to
 * GasStationSearchLoader, GasStationListAdapter renders the rows, and a row click passes the
 * station's id, name and address on to the next screen.
 */
package com.solnorix.plugin.gasstation.admin.driver.fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.driver.activity.NearDriverListActivity;
import com.solnorix.plugin.gasstation.admin.driver.adapter.GasStationListAdapter;
import com.solnorix.plugin.gasstation.admin.driver.presenter.GasStationSearchLoader;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class ChooseGsForGasNearDriverFragment extends BaseSearchListFragment<GasStationItem> {

    public static ChooseGsForGasNearDriverFragment newInstance() {
        return new ChooseGsForGasNearDriverFragment();
    }

    @Override
    protected ListPresenter<GasStationItem> createPresenter() {
        return new GasStationSearchLoader(this);
    }

    @Override
    protected void onListItemClick(GasStationItem info, int position) {
        NearDriverListActivity.start(getActivity(), info.id, info.gasStationName, info.address);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new GasStationListAdapter(getActivity(), null);
    }

    /**
     * Empty, so this fragment itself starts no lazy load.
     */
    @Override
    protected void initDataLazy() {
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected Object[] getParams() {
        return new Object[]{mKeyword};
    }
}
