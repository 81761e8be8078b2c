/*
 * Request task for the summary counts per zone or manager. The reply is a plain list rather than a
 * page, and the TypeToken keeps List<TotalListBean> as the type Gson parses into.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class TotalListRequest extends GuardedHttpTask<List<TotalListBean>> {

    public TotalListRequest(Activity activity, Map<String,Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/target-gs-statistics/count", params,
                new TypeToken<List<TotalListBean>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
