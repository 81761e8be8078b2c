/*
 * Requests the list of wallet audit statuses, parsed as GasReviewStatus items. It is built without
 * an activity and sends whatever map the caller passes in.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.model.GasReviewStatus;

import java.util.List;
import java.util.Map;

public class WalletAuditStatusRequest extends GuardedHttpTask<List<GasReviewStatus>> {


    public WalletAuditStatusRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gather/wallet/wallet-audit-status-list",
                params, new TypeToken<List<GasReviewStatus>>() {}.getType());
    }

}
