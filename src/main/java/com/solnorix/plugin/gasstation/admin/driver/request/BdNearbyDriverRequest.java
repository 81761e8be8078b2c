/*
 * Request task for the nearby-driver endpoint under /mobile/bd, which parses the reply into a page
 * of NearDriverItem. Its constructor is protected, so NearDriverLoader creates it as an anonymous
 * subclass with its own callbacks.
 */
package com.solnorix.plugin.gasstation.admin.driver.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.driver.model.NearDriverItem;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class BdNearbyDriverRequest extends ProgressDialogTask<PageResponse<NearDriverItem>> {

    protected BdNearbyDriverRequest(Map<String, Object> params) {
        super(ApiConfig.GATHER, "/mobile/bd/nearby-driver", params, new TypeToken<PageResponse<NearDriverItem>>(){}.getType());
    }
}
