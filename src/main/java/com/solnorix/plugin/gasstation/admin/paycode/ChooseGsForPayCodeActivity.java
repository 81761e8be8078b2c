/*
 * Lists gas stations for choosing one whose payment code to show. The shared choose screen
 * supplies the list UI, while this subclass supplies the data source, the adapter and the title.
 * Tapping a row opens the pay-code screen.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.choose.BaseChooseGasStationActivity;
import com.solnorix.plugin.gasstation.admin.choose.GasStationChooseAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

public class ChooseGsForPayCodeActivity extends BaseChooseGasStationActivity {
    @Override
    protected ListPresenter<GasStationItem> createPresenter() {
        return new GasStationPageSource(this);
    }

    @Override
    protected void onListItemClick(GasStationItem item, int position) {
        // The station's qrCode value becomes the pay code that the next screen encodes.
        // gasStationName is the caption drawn under the code.
        GasPayCodeActivity.start(this, item.qrCode, item.gasStationName);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return createChooseAdapter();
    }

    protected GasStationChooseAdapter createChooseAdapter() {
        // The second argument is passed as null, so the adapter is built with no initial items and
        // the presenter fills it.
        return new GasStationChooseAdapter(this, null);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_pay_code;
    }

}
