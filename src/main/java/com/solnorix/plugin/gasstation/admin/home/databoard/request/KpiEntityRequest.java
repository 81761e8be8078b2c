/*
 * Requests a page of per-entity KPI rows from the entity analyze endpoint, parsed by Gson into
 * PageResponse of KpiEntityData. The activity and params go to GuardedHttpTask unchanged.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class KpiEntityRequest extends GuardedHttpTask<PageResponse<KpiEntityData>> {

    public KpiEntityRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.MODULE,
                "/mobile/stat/real/kpi/entity/analyze", params,
                new TypeToken<PageResponse<KpiEntityData>>(){}.getType());
    }
}
