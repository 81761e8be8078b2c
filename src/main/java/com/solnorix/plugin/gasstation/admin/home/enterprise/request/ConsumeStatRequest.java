/*
 * Request task for the enterprise consumption statistics endpoint, whose response is parsed as a
 * page of EntConsumeBean.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntConsumeBean;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

public class ConsumeStatRequest extends ProgressDialogTask<PageResponse<EntConsumeBean>> {

    public ConsumeStatRequest() {
        // No parameters are passed at construction, and this class adds no method to set them. The
        // anonymous TypeToken subclass keeps the full generic type for Gson.
        super(ApiConfig.HOST_TYPE, "/mobile/enterprise-bd/list-enterprise-consume-stat", null, new TypeToken<PageResponse<EntConsumeBean>>() {
        }.getType());
    }
}
