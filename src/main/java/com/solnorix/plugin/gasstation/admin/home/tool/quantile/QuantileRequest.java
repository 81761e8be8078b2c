/*
 * Request to the amount-point calc path on ApiConfig.HOST. The caller supplies city, price and
 * specCode, and the reply is parsed into QuantileResp.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.quantile;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class QuantileRequest extends GuardedHttpTask<QuantileResp> {
    /**
     * @param params HTTP请求参数。
     */
    public QuantileRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station-amount-point/calc", params, QuantileResp.class);
    }
}
