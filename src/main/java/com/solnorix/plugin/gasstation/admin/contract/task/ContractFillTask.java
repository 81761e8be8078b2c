/*
 * Posts fill parameters to the single contract fill path and maps the reply onto one
 * ContractFillOutput through its class token.
 */
package com.solnorix.plugin.gasstation.admin.contract.task;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractFillOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class ContractFillTask extends GuardedHttpTask<ContractFillOutput> {


    /**
     * Constructor.
     *
     * @param activity 对应的Activity(环境)
     * @param params   请求参数
     */
    protected ContractFillTask(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/contract/fill",
                params, ContractFillOutput.class);
    }

    /**
     * Answers true to the base class's dialog hook; what that enables is decided in
     * GuardedHttpTask.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
