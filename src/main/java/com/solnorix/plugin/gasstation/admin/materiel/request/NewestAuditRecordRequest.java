/*
 * Sends the caller's params to the get-newest-record path and reads the body as MaterialDetails,
 * the same type that MaterialDetailRequest returns.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class NewestAuditRecordRequest extends GuardedHttpTask<MaterialDetails> {

    public NewestAuditRecordRequest(Map<String, Object> params){
        super(ApiConfig.hostType, "/mobile/gas-station/material/audit-record/get-newest-record",
            params, MaterialDetails.class);
    }
}
