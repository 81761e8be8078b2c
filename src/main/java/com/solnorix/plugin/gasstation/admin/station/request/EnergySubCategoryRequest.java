/*
 * Loads energy sub-categories as OilType entries from ApiConfig.HOST through GuardedHttpTask, tied
 * to the calling Activity. The TypeToken keeps the List<OilType> element type for parsing. The
 * protected constructor limits creation to this package and its subclasses.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;

import java.util.List;
import java.util.Map;

public class EnergySubCategoryRequest extends GuardedHttpTask<List<OilType>> {

    protected EnergySubCategoryRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gas-station/energy-sub-category", params,
                new TypeToken<List<OilType>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
