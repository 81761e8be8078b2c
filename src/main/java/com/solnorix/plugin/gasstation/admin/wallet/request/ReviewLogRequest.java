/*
 * Requests audit logs. The log type given at construction fixes which path is called, and the
 * answer is a list of ReviewLogData. loadLogs sets its own parameters and runs the task at once,
 * unlike the other requests here, which callers start.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.wallet.model.ReviewLogData;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewLogRequest extends GuardedHttpTask<List<ReviewLogData>> {

    /**
     * 定义日志类型
     */
    private static final int LOG_TYPE_WALLET = 1;
    private static final int LOG_TYPE_GAS_OIL_BANNER = 2;
    private static final int LOG_TYPE_GAS_OIL_MERCHANT = 3;

    public ReviewLogRequest(Activity activity, Map<String, Object> params, int logType) {
        super(activity, ApiConfig.HOST, getAuditLogPath(logType), params, new TypeToken<List<ReviewLogData>>() {}.getType());
    }

    /**
     * Type 1 maps to the wallet path, 2 to head-img and 3 to merchant. Any other value falls back
     * to the wallet path.
     */
    private static String getAuditLogPath(int logType) {
        if(LOG_TYPE_WALLET == logType) {
            return "/mobile/gather/wallet/audit-logs";
        } else if(LOG_TYPE_GAS_OIL_BANNER == logType) {
            return "/mobile/gather/gas-station/head-img/audit-logs";
        } else if(LOG_TYPE_GAS_OIL_MERCHANT == logType) {
            return "/mobile/gather/gas-station/merchant/audit-logs";
        }
        return "/mobile/gather/wallet/audit-logs";
    }

    /**
     * Parameters given to the constructor are dropped in favour of commitId alone.
     */
    public void loadLogs(long commitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commitId", commitId);
        setParams(params);
        execute();
    }

}
