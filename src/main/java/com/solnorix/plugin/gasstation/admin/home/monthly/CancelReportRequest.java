/*
 * Asks the report domain to cancel the monthly report record named in params, tied to the given
 * activity, expecting no response body and showing a progress dialog during the call.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

class CancelReportRequest extends GuardedHttpTask<Void> {

    protected CancelReportRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.REPORT_DOMAIN,
                "/mobile/month-report-record/cancel",
                params,
                Void.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
