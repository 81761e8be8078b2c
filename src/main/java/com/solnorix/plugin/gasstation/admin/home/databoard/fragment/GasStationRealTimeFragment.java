/*
 * Shows a searchable list of gas stations and opens a real-time board for the station tapped. The
 * base search list drives loading through the adapter and presenter made here, and the search
 * keyword is the only query parameter. A tap reads the current contrast date from the host
 * activity's query parameters, so the station board compares against the same date the user
 * picked.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.GasStationRealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.RealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.adapter.OwnGasStationAdapter;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.admin.home.databoard.presenter.OwnGasStationListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class GasStationRealTimeFragment extends BaseSearchListFragment<OwnGasStationItem> {
    public static GasStationRealTimeFragment newInstance() {
        return new GasStationRealTimeFragment();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new OwnGasStationAdapter(getContext(), new ArrayList<OwnGasStationItem>());
    }

    @Override
    protected ListPresenter<OwnGasStationItem> createPresenter() {
        return new OwnGasStationListPresenter(this);
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // Only the keyword is sent with each query, so this list is not narrowed by area,
        // salesperson or date.
        return new Object[]{mKeyword};
    }

    @Override
    protected void initDataLazy() {

    }

    @Override
    protected void onListItemClick(OwnGasStationItem station, int position) {
        // The cast needs the host to be a RealTimeBoardActivity; any other host throws
        // ClassCastException. The parameters are rebuilt on every tap, so the latest chosen
        // contrast date is passed on.
        RealTimeBoardActivity activity = (RealTimeBoardActivity) getActivity();
        HashMap<String, Object> queryParamMap = activity.buildQueryParams();
        String contrastDate = (String) queryParamMap.get("contrast_data");
        GasStationRealTimeBoardActivity.start(
                getActivity(), station.id, station.gasStationName, contrastDate);
    }
}
