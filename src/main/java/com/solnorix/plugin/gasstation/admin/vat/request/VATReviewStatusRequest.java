/*
 * Request on ApiConfig.host returning a plain, unpaged List of GasReviewStatus; unlike the other
 * VAT requests it extends ProgressDialogTask directly and takes no Activity, only the parameter
 * map.
 */
package com.solnorix.plugin.gasstation.admin.vat.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class VATReviewStatusRequest extends ProgressDialogTask<List<GasReviewStatus>> {

    public VATReviewStatusRequest(Map<String, Object> paramsMap) {
        super(ApiConfig.host, "", paramsMap, new TypeToken<List<GasReviewStatus>>() {
        }.getType());
    }
}
