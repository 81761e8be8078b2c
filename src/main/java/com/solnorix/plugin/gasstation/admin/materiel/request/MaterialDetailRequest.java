/*
 * Sends the caller's params to the audit-record detail path and reads the response body as
 * MaterialDetails, the same type NewestAuditRecordRequest returns.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class MaterialDetailRequest extends GuardedHttpTask<MaterialDetails> {
    public MaterialDetailRequest(Map<String, Object> params) {
        super(ApiConfig.hostType, "/mobile/gas-station/material/audit-record/detail", params,
            MaterialDetails.class);
    }
}
