/*
 * Describes the paged fetch of brand application records from the apply-center road-info
 * apply-records path on ApiConfig.host. It passes the caller's params, and a Gson TypeToken makes
 * the body parse as a PageResponse of GasBrandApplyListItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class GasBrandApplyListRequest extends GuardedHttpTask<PageResponse<GasBrandApplyListItem>> {

    public GasBrandApplyListRequest(Activity activity, Map<String, Object> params) {
        super(activity,
                ApiConfig.host,
                "/mobile/apply-center/road-info/apply-records",
                params,
                new TypeToken<PageResponse<GasBrandApplyListItem>>() {
                }.getType());
    }
}
