/*
 * Network task that fetches activity share data (an image URL and a QR-code URL) from the JYZ
 * host, sending the caller's params and parsing the reply into GasActivityShareInfo.
 */
package com.solnorix.plugin.gasstation.promote.point.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.point.model.GasActivityShareInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GasActivityShareInfoRequest extends ProgressDialogTask<GasActivityShareInfo> {
    public GasActivityShareInfoRequest(Map<String, Object> params) {
        super(ApiConfig.JYZ, "/mobile/activity/recommend/get-qr-code", params, GasActivityShareInfo.class);
    }
}
