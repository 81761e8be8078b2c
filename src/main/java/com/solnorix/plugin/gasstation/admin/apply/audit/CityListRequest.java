/*
 * Loads the user's city list from the gas-station host as a List<CityInfoOutput>, with the request
 * dialog enabled.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;

public class CityListRequest extends GuardedHttpTask<List<CityInfoOutput>> {

    /**
     * Params are passed as null, so the only caller input is the Activity.
     */
    public CityListRequest(Activity activity) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/user/city/list",
                null,
                new TypeToken<List<CityInfoOutput>>() {}.getType()
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
