/*
 * Base screen for picking a gas station from a searchable, paged list; subclasses supply the click
 * behavior, the adapter and the title. It uses ChooseGasStationLoader as the presenter and passes
 * it the current search keyword as the only list parameter. The empty-state message depends on
 * whether a keyword is set.
 */
package com.solnorix.plugin.gasstation.admin.choose;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.utils.base.StringUtil;

public abstract class BaseChooseGasStationActivity extends BaseSearchListActivity<GasStationItem> {

    @Override
    protected ListPresenter<GasStationItem> createPresenter() {
        return new ChooseGasStationLoader(this);
    }

    @Override
    protected Object[] getListParams() {
        // The single element is read as args[0] by ChooseGasStationLoader.buildParams; a null
        // keyword is allowed and simply adds no name filter.
        return new Object[]{keyword};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choose_station_general;
    }

    @Override
    public void showEmptyView(boolean show) {
        // With no keyword the list itself is empty, while with a keyword only the search missed,
        // so each case gets its own message; the text is set before super shows the view.
        if (show) {
            final String errMsg = StringUtil.isEmpty(keyword) ? getString(R.string.gas_err_no_list_data)
                    : getString(R.string.gas_err_no_search_result);
            setEmptyText(errMsg);
        }
        super.showEmptyView(show);
    }
}
