/*
 * Fetches station labels from the gas-station host's list-station-label path, sending the caller's
 * params and reading the reply as a List<VisitLabel>.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class VisitLabelListRequest extends GuardedHttpTask<List<VisitLabel>> {

    /**
     * The anonymous TypeToken keeps the List element type at runtime, which a class literal could
     * not carry.
     */
    public VisitLabelListRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/visit/list-station-label",
                params,
                new TypeToken<List<VisitLabel>>() {
                }.getType()
        );
    }


    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
