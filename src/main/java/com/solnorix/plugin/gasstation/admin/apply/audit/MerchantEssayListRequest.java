/*
 * Fetches model essays for a merchant mode from ApiConfig.HOST and reads the reply into a single
 * ModelEssay, with the request dialog enabled.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ModelEssay;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class MerchantEssayListRequest extends GuardedHttpTask<ModelEssay> {

    public MerchantEssayListRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.HOST,
                "/mobile/gather/gas-station/merchant/list-essay",
                params,
                new TypeToken<ModelEssay>(){}.getType()
        );
    }

    /**
     * Builds a map holding only modeId, hands it to setParams and returns this, so it can chain
     * after the constructor.
     */
    public MerchantEssayListRequest setModeId(int modeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("modeId", modeId);
        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
