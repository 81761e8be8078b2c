/*
 * Fetches signing workflow info from the sign-workflow-info path on the gas-station host and maps
 * the reply onto one SignWorkflowBean.
 */
package com.solnorix.plugin.gasstation.admin.contract.task;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.contract.bean.SignWorkflowBean;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class SignWorkflowTask extends GuardedHttpTask<SignWorkflowBean> {

    /**
     * Constructor.
     *
     * @param activity 对应的Activity(环境)
     * @param params   请求参数
     */
    public SignWorkflowTask(Activity activity, Map<String, Object> params) {
        // The public constructor, unlike the two fill tasks' protected ones, lets code outside
        // this package create this request.
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/gas-station/sign-workflow-info/get",
                params, SignWorkflowBean.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
