/*
 * Fetches KPI target assignment progress for one month from the secondary host into
 * TaskProgressKpiCategory. withFilter replaces the constructor's params with a map built from
 * typed filters plus the current user's role id, read from CrmUserManager at call time.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressKpiCategory;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.Map;

public class TaskProgressKpiCategoryRequest extends ProgressDialogTask<TaskProgressKpiCategory> {

    public TaskProgressKpiCategoryRequest(Activity activity, Map<String, Object> params) {
        super(
                activity, ApiConfig.secondaryHost,
                "/mobile/kpi/target/assign-process",
                params,
                TaskProgressKpiCategory.class
        );
    }

    /**
     * Call after construction and before execution; it returns this for chaining.
     */
    public TaskProgressKpiCategoryRequest withFilter(
            int roleType, long zoneId, long trackUserId, String startTime
    ) {
        Map<String, Object> params = new HashMap<>();

        if (zoneId > 0) {
            params.put("zoneId", zoneId);
        }
        if (roleType > 0) {
            params.put("roleType", roleType);
        }
        // The tracked user id is sent under the key truckUserId, and only -1 leaves it out.
        if (trackUserId != -1) {
            params.put("truckUserId", trackUserId);
        }

        // If no user is loaded yet, roleId is simply omitted.
        final CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            params.put("roleId", userInfo.roleId);
        }

        // Only a start time is taken, sent under monthTime.
        params.put("monthTime", startTime);

        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
