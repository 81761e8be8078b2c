/*
 * Submits a merchant apply for a gas station to ApiConfig.HOST. Params come either from the
 * constructor or from setApplyParams, which builds a new map, passes it to setParams and returns
 * this for chaining.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantApplyRequest extends GuardedHttpTask<Void> {

    public MerchantApplyRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.HOST,
                "/mobile/gather/gas-station/merchant/apply",
                params,
                Void.class
        );
    }

    public MerchantApplyRequest setApplyParams(long id, long gasStationId, String gasStationName, List<GasApplyModel> models) {
        Map<String, Object> params = new HashMap<>();
        // Only a positive id is sent; with id 0 the map holds just the three other keys.
        if (id > 0) {
            params.put("id", id);
        }
        params.put("gasStationId", gasStationId);
        params.put("gasStationName", gasStationName);
        // models travel as one JSON string, serialized with an explicit List<GasApplyModel> type.
        params.put("models", JsonUtil.toJson(models, new TypeToken<List<GasApplyModel>>(){}.getType()));
        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
