/*
 * Background request that fetches the audit log entries of one submission and parses the response
 * into a list of AuditLogOutput.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;

public class AuditLogRequest extends ProgressDialogTask<List<AuditLogOutput>> {

    public AuditLogRequest() {
        super(ApiConfig.HOST, "/mobile/apply-center/audit-logs", null, new TypeToken<List<AuditLogOutput>>() {
        }.getType());
    }

    /**
     * The constructor passes null parameters, so this supplies the business type and commit id; it
     * returns this so it can be chained onto the constructor.
     */
    public AuditLogRequest withBusinessAndCommit(long commitId, String businessType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        params.put("commitId", commitId);
        setParams(params);
        return this;
    }
}
