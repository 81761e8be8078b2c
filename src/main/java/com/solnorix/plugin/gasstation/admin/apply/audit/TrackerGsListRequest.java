/*
 * Loads a page of gas stations for tracker modification from the gas-station host as a
 * PageResponse of TrackerModifyApplyGsItem, the item type shared with ShoppingCartListRequest.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class TrackerGsListRequest extends GuardedHttpTask<PageResponse<TrackerModifyApplyGsItem>> {

    /**
     * Protected, so only this package or subclasses create it; the caller's params are passed
     * straight to the base task.
     */
    protected TrackerGsListRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/gas-station/tracker-modify-gs/list",
                params,
                new TypeToken<PageResponse<TrackerModifyApplyGsItem>>(){}.getType()
        );

    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
