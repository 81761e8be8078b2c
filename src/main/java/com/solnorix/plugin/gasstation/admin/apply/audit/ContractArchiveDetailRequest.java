/*
 * Fetches one certificate archive's detail from the admin host into ContractArchiveItem, the same
 * type each row of the paged archive list decodes into.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 证照档案详情
 *
 */
public class ContractArchiveDetailRequest extends GuardedHttpTask<ContractArchiveItem> {

    /**
     * Protected constructor. params is passed on unchanged, and a plain Class is used because the
     * result is not generic.
     */
    protected ContractArchiveDetailRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.adminHost, "/mobile/certificate-archive/detail", params, ContractArchiveItem.class);
    }

    /**
     * Returns true for the base task's dialog hook.
     */
    @Override protected boolean shouldShowDialog() {
        return true;
    }
}
