/*
 * Requests the activity rule list from the secondary host's fixed endpoint with the caller's
 * params, parsing the reply as a list of ActivityRule through a GuardedHttpTask.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityRule;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class ActivityRuleListRequest extends GuardedHttpTask<List<ActivityRule>> {

    /**
     * Protected, so only subclasses or same-package code can create it.
     */
    protected ActivityRuleListRequest(Map<String, Object> params) {
        super(
                ApiConfig.secondaryHost, "/mobile/activityRule/list",
                params,
                new TypeToken<List<ActivityRule>>() {
                }.getType()
        );
    }
}
