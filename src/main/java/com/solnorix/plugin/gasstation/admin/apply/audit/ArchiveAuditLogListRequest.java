/*
 * Fetches the audit log of a certificate archive from the admin host as a plain, unpaged List of
 * AuditLogOutput.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * 审核日志列表
 *
 */
public class ArchiveAuditLogListRequest extends GuardedHttpTask<List<AuditLogOutput>> {

    /**
     * A TypeToken is needed because List<AuditLogOutput> has no Class literal. AuditLogOutput is
     * the same entry type the certificate and operation log requests decode.
     */
    protected ArchiveAuditLogListRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.adminHost, "/mobile/certificate-archive/operate/audit-log", params,
                new TypeToken<List<AuditLogOutput>>() {
                }.getType());
    }

    /**
     * Returns true for the base task's dialog hook.
     */
    @Override protected boolean shouldShowDialog() {
        return true;
    }
}
