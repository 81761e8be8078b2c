/*
 * Request that binds a QR code to a gas station through the bind-gs path on ApiConfig.HOST. The
 * body is read as Void, so callers learn only whether it succeeded.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class BindStationRequest extends GuardedHttpTask<Void> {
    public BindStationRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station/qrcode/bind-gs",
                params, Void.class);
    }
}
