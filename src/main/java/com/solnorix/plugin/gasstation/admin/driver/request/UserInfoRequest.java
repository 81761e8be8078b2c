/*
 * Fetches one user's details from the user-info endpoint as a RealUserInfo. The constructor is
 * protected, so callers subclass it, as NearDriverLoader.callDriver does.
 */
package com.solnorix.plugin.gasstation.admin.driver.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.driver.model.RealUserInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class UserInfoRequest extends GuardedHttpTask<RealUserInfo> {

    protected UserInfoRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.GATHER, "/mobile/user/user-info", params, RealUserInfo.class);
    }

    /**
     * Always returns true, so this task always requests the base class's dialog while it runs.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
