/*
 * Progress-dialog task that fetches a paged list of OperateListInfo for gas stations from the
 * statistics API. paramType 1 selects the enterprise path and any other value selects the plain
 * one. The anonymous TypeToken keeps the PageResponse generic type so the page items are parsed
 * correctly.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateListInfo;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 油站列表
 */
public class StatGsListRequest
        extends ProgressDialogTask<PageResponse<OperateListInfo>> {

    public StatGsListRequest(Activity activity, Map<String, Object> data,
            int paramType) {
        super(activity, ApiConfig.statistics,
                paramType == 1 ? "/mobile/stat/enterprise/stat-gs-list" :
                        "/mobile/stat/stat-gs-list", data,
                new TypeToken<PageResponse<OperateListInfo>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
