/*
 * Describes the paged fetch of merchant audit records: it targets the audit-records path on
 * ApiConfig.host with the caller's params, and a Gson TypeToken makes the reply parse as a
 * PageResponse of ApplyListItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class ApplyListRequest extends GuardedHttpTask<PageResponse<ApplyListItem>> {

    public ApplyListRequest(Activity context, Map<String, Object> params) {
        super(context, ApiConfig.host,
                "/mobile/gather/gas-station/merchant/audit-records",
                params,
                new TypeToken<PageResponse<ApplyListItem>>() {
                }.getType());
    }
}
