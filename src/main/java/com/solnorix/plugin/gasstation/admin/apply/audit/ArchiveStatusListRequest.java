/*
 * Fetches the list of certificate archive statuses from the admin host and decodes it as a List of
 * ArchiveStatus.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ArchiveStatus;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;

/**
 * 证照档案状态列表
 *
 */
public class ArchiveStatusListRequest extends GuardedHttpTask<List<ArchiveStatus>> {

    /**
     * The constructor takes no parameter map and passes null for params, so this request carries
     * no input from the caller.
     */
    protected ArchiveStatusListRequest(Activity activity) {
        super(activity, ApiConfig.adminHost, "/mobile/certificate-archive/status/list", null, new TypeToken<List<ArchiveStatus>>() {
        }.getType());
    }


    /**
     * Returns true for the base task's dialog hook.
     */
    @Override protected boolean shouldShowDialog() {
        return true;
    }
}
