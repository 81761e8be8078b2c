/*
 * Narrows the ChooseGasStationLoader query to stations in either of two GasnerStatus states.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.plugin.gasstation.admin.choose.ChooseGasStationLoader;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.base.list.ListContract.ListView2;

import java.util.Map;

public class GasnerListPresenter extends ChooseGasStationLoader {
    public GasnerListPresenter(ListView2 listView2) {
        super(listView2);
    }

    @Override
    protected Map<String, Object> buildParams(Object... varArgs) {
        // With no arguments, buildParams returns null instead of a map and never asks the
        // superclass for parameters.
        if (varArgs == null || varArgs.length < 1) {
            return null;
        }
        Map<String, Object> params = super.buildParams(varArgs);
        // The codes of both statuses are joined with one comma into a single statusList value.
        params.put("statusList", GasnerStatus.ONLINE.getCode() + "," + GasnerStatus.WAIT_ON_LINE.getCode());
        return params;
    }
}
