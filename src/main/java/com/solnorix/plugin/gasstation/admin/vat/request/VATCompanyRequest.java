/*
 * Binds the cooperating gas organization list endpoint on ApiConfig.host to a GuardedHttpTask
 * whose response is parsed into a PageResponse of VATCompanyModel.
 */
package com.solnorix.plugin.gasstation.admin.vat.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class VATCompanyRequest extends GuardedHttpTask<PageResponse<VATCompanyModel>> {

    public VATCompanyRequest(Activity activity, Map<String, Object> params) {
        // The anonymous TypeToken subclass keeps the generic type that erasure would drop, so Gson
        // can build the page.
        super(activity, ApiConfig.host, "/mobile/gs-org/cooperate-gas-orgs",
                params, new TypeToken<PageResponse<VATCompanyModel>>() {
        }.getType());
    }
}
