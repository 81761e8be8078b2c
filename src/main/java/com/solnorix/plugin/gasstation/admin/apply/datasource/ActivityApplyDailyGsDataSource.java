/*
 * List presenter for the station picker of one daily activity. buildParams adds the activity id,
 * and a searched station name when one is given, to the base paging params. createRequest turns
 * those params into a request for the admin host's station list. A successful answer is appended
 * with addPage; an error ends the loading state through finishLoading.
 */
package com.solnorix.plugin.gasstation.admin.apply.datasource;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyDailyGsChooseListActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyDailyGsItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

/**
 * Pages through the stations of one daily activity, filtered by the searched station name.
 */
public class ActivityApplyDailyGsDataSource extends ListPresenter<ActivityApplyDailyGsItem> {
    private final ActivityApplyDailyGsChooseListActivity activity;
    private final long activityId;

    public ActivityApplyDailyGsDataSource(ActivityApplyDailyGsChooseListActivity activity, long activityId) {
        super(activity);
        this.activity = activity;
        this.activityId = activityId;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<ActivityApplyDailyGsItem>> createRequest(Map<String, Object> params) {
        return new GuardedHttpTask<PageResponse<ActivityApplyDailyGsItem>>(activity, ApiConfig.adminHost,
                "/mobile/accord-activity-gs/list", params,
                new TypeToken<PageResponse<ActivityApplyDailyGsItem>>() {
                }.getType(), true) {
            @Override
            public void notifySuccess(PageResponse<ActivityApplyDailyGsItem> result) {
                super.notifySuccess(result);
                // Each successful answer is appended as the next page, after the base success
                // handling.
                addPage(result);
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                // On error no page is added; loading is only finished.
                finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... varArgs) {
        Map<String, Object> params = super.buildParams(varArgs);
        // The activity id is always sent, and put replaces any activityId already in the base
        // params.
        params.put("activityId", activityId);
        // The name is added only when there is exactly one non-empty String argument. For example,
        // buildParams("Shell") filters by name, while no argument, an empty string or two
        // arguments list every station of the activity.
        if (varArgs != null && varArgs.length == 1 && varArgs[0] instanceof String
                && StringUtil.isNotEmpty((String) varArgs[0])) {
            params.put("gasStationName", varArgs[0]);
        }
        return params;
    }
}
