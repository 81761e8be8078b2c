/*
 * Lets the user pick a gas station from a searchable, paged list and then opens the material
 * detail screen for that station. Loading is done by the station list presenter, and each row
 * click is reported back through the adapter's listener.
 */
package com.solnorix.plugin.gasstation.admin.materiel.activity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.MaterialGasItemAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.GasStationListPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class MaterialGasListActivity extends BaseSearchListActivity<GasStationItem> {

    @Override
    protected ListPresenter<GasStationItem> createPresenter() {
        return new GasStationListPresenter(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new MaterialGasItemAdapter(this, new ArrayList<GasStationItem>(),
                new MaterialGasItemAdapter.MaterialGasClickListener() {
                    @Override
                    public void onItemClick(GasStationItem item) {
                        // The detail screen is opened with only the station name and id, and no
                        // material id or statuses, so it starts from that station rather than from
                        // an existing record.
                        MaterialDetailActivity.startWithGasStation(MaterialGasListActivity.this,
                                "MATERIAL_MANAGE",
                                item.gasStationName, item.id);
                        // Finishing here drops the picker from the back stack, so going back from
                        // the detail screen skips the station list.
                        MaterialGasListActivity.this.finish();
                    }
                });
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{
                keyword
        };
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }
}
