/*
 * Sends a desensitization report to ApiConfig.REPORT_HOST, the only request here aimed at that
 * host, and expects no response body.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class DesensitizationReportRequest extends ProgressDialogTask<Void> {

    protected DesensitizationReportRequest(Map<String, Object> params) {
        super(ApiConfig.REPORT_HOST, "/admin/desensitization/report", params, Void.class);
    }
}
