/*
 * Fetches nearby target stations from the mobile host as a plain list, not a page, of
 * WaitGatherGsListItem, the same type WaitGatherAdapter binds. The constructor is protected.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class NearbyGsListRequest extends ProgressDialogTask<List<WaitGatherGsListItem>> {
    protected NearbyGsListRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/target-gs/nearby/list", params, new TypeToken<List<WaitGatherGsListItem>>() {}.getType());
    }
}
