/*
 * Requests one wallet application's details and parses them as a WalletApplyDetailsModel.
 * loadByApplyId replaces the constructor's parameters with just the application id and leaves
 * starting the task to the caller, as the form presenter does with startRequest.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class WalletApplyDetailsRequest extends GuardedHttpTask<WalletApplyDetailsModel> {

    public WalletApplyDetailsRequest(Activity ctx, Map<String, Object> params) {
        super(ctx, ApiConfig.HOST, "/mobile/gather/wallet/wallet-apply-info",
                params, new TypeToken<WalletApplyDetailsModel>() {}.getType());
    }


    public void loadByApplyId(long applyId) {

        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);

        setParams(params);


    }


}
