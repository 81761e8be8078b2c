/*
 * Declares the paged material-apply list call. GuardedHttpTask receives the host type, the path,
 * the caller's params and a TypeToken for a PageResponse of MaterialAuditGasItem. The constructor
 * is protected, so it is reachable only from this package or a subclass.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditGasItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class MaterialAuditListRequest extends
    GuardedHttpTask<PageResponse<MaterialAuditGasItem>> {

    protected MaterialAuditListRequest(Map<String, Object> params) {
        super(ApiConfig.hostType, "/mobile/gas-station/material-apply/list", params,
            new TypeToken<PageResponse<MaterialAuditGasItem>>() {

            }.getType());
    }
}
