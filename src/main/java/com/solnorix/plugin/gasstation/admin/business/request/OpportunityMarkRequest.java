/*
 * Targets /mobile/opportunity/mark on ApiConfig.HOST and parses the reply as CompetitivenessInfo
 * from the station model package. It uses the ProgressDialogTask constructor that takes an
 * Activity, and shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.business.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.CompetitivenessInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class OpportunityMarkRequest extends ProgressDialogTask<CompetitivenessInfo> {

    public OpportunityMarkRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/opportunity/mark", params, CompetitivenessInfo.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
