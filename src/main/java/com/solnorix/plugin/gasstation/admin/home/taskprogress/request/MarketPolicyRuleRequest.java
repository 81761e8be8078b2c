/*
 * Fetches a reward rule list from the secondary host, tied to an Activity and parsed as a list of
 * MarketPolicyRule.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRule;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class MarketPolicyRuleRequest extends GuardedHttpTask<List<MarketPolicyRule>> {
    /**
     * Protected, so only subclasses or same-package code can create it.
     */
    protected MarketPolicyRuleRequest(Activity activity, Map<String, Object> params) {
        super(
                activity, ApiConfig.secondaryHost,
                "/mobile/recommend-gas-emp-reward-rule/list",
                params,
                new TypeToken<List<MarketPolicyRule>>() {
                }.getType());
    }

    /**
     * Returns true for every call, so this request opts into the dialog.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
