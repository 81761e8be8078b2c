/*
 * Request task for one page of the target-station detail list. It is sent to a fixed path on
 * ApiConfig.HOST with the caller's query params.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class GasListRequest extends GuardedHttpTask<PageResponse<GasListBean>> {

    public GasListRequest(Activity activity, Map<String,Object> params) {
        // The anonymous TypeToken subclass keeps the full generic type, which a class literal
        // would lose to erasure, so the reply parses into PageResponse<GasListBean>.
        super(activity, ApiConfig.HOST, "/mobile/target-gs-statistics/list", params,
                new TypeToken<PageResponse<GasListBean>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
