/*
 * Requests wallet application records and parses them into a PageResponse of WalletApplyModel. It
 * has no helper to build parameters, so the caller supplies the whole map at construction.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class WalletApplyRecordsRequest extends GuardedHttpTask<PageResponse<WalletApplyModel>> {

    public WalletApplyRecordsRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/gather/wallet/apply-records",
                params, new TypeToken<PageResponse<WalletApplyModel>>() {}.getType());
    }

}
