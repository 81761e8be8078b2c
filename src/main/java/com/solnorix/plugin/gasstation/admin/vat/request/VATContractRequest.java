/*
 * Request for a page of VATContractModel records from the ApiConfig.enterprise server, built on
 * GuardedHttpTask with a Gson TypeToken describing the paged result type.
 */
package com.solnorix.plugin.gasstation.admin.vat.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.vat.model.VATContractModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class VATContractRequest extends GuardedHttpTask<PageResponse<VATContractModel>> {

    public VATContractRequest(Activity activity, Map<String, Object> params) {
        // VATContractListPresenter passes a null Activity here.
        super(activity, ApiConfig.enterprise, "",
                params, new TypeToken<PageResponse<VATContractModel>>() {
        }.getType());
    }
}
