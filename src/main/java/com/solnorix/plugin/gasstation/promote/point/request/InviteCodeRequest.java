/*
 * Network task that requests the common QR code from the JYZ host, passing the caller's params
 * through and parsing the reply into InviteCode.
 */
package com.solnorix.plugin.gasstation.promote.point.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.point.model.InviteCode;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class InviteCodeRequest extends ProgressDialogTask<InviteCode> {
    public InviteCodeRequest(Map<String, Object> params) {
        super(ApiConfig.JYZ, "/mobile/activity/recommend/get-common-qr-code", params, InviteCode.class);
    }
}
