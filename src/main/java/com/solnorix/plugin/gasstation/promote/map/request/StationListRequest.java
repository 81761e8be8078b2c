/*
 * Fetches a page of stations from the gs-list endpoint, wrapped in a PageResponse with StationInfo
 * items.
 */
package com.solnorix.plugin.gasstation.promote.map.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 加油站列表信息
 */
public class StationListRequest extends ProgressDialogTask<PageResponse<StationInfo>> {

    public StationListRequest(Activity activity, Map<String, Object> map) {
        // The TypeToken keeps the nested PageResponse<StationInfo> type, so the price strings map
        // onto StationInfo through its SerializedName names.
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gas-station-map/gs-list", map, new TypeToken<PageResponse<StationInfo>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
