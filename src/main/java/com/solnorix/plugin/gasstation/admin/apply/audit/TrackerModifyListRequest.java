/*
 * Loads a page of tracker modify applies from the gas-station host as a PageResponse of
 * TrackerModifyApplyItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class TrackerModifyListRequest extends GuardedHttpTask<PageResponse<TrackerModifyApplyItem>> {

    /**
     * Protected and Activity-free, with no shouldShowDialog override, so the base task's default
     * applies.
     */
    protected TrackerModifyListRequest(Map<String, Object> params) {
        super(
                ApiConfig.GAS_STATION_HOST,
                "/mobile/gs-tracker-modify-apply/list",
                params,
                new TypeToken<PageResponse<TrackerModifyApplyItem>>(){}.getType()
        );
    }
}
