/*
 * Loads the apply models of a gas station from ApiConfig.HOST as a List<GasApplyModel>; it does
 * not override shouldShowDialog, so the base task's default applies.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantModelsRequest extends GuardedHttpTask<List<GasApplyModel>> {

    public MerchantModelsRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.HOST,
                "/mobile/gather/gas-station/merchant/modles",
                params,
                new TypeToken<List<GasApplyModel>>(){}.getType()
        );
    }

    /**
     * Builds a map holding only gasStationId, hands it to setParams and returns this, so it can
     * chain after new MerchantModelsRequest(...).
     */
    public MerchantModelsRequest setGasStationId(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        setParams(params);
        return this;
    }
}
