/*
 * Requests the branches of a bank and parses the answer as a list of BranchBankModel. Callers set
 * the parameters with loadBranches and then start the task themselves.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.wallet.model.BranchBankModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchBankListRequest extends GuardedHttpTask<List<BranchBankModel>> {

    public BranchBankListRequest(Activity activity) {
        super(activity, ApiConfig.HOST, "/mobile/gather/wallet/bank-branch-list",
                new HashMap<String, Object>(), new TypeToken<List<BranchBankModel>>() {}.getType());
    }

    /**
     * Replaces the parameter map with exactly bankCode and bankCounty; it does not start the task.
     */
    public void loadBranches(String bankCode, String bankCounty) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCode", bankCode);
        params.put("bankCounty", bankCounty);
        setParams(params);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
