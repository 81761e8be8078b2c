/*
 * Network task that fetches a page of drivers from the JYZ host. A Class object cannot carry the
 * PageResponse<GasDriver> type argument, so an anonymous TypeToken subclass captures the full
 * generic type for parsing.
 */
package com.solnorix.plugin.gasstation.promote.point.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.promote.point.model.GasDriver;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class DriverListRequest extends ProgressDialogTask<PageResponse<GasDriver>> {
    public DriverListRequest(Map<String, Object> params) {
        super(ApiConfig.JYZ, "/admin/activity/recommend/driver-list", params, new TypeToken<PageResponse<GasDriver>>() {}.getType());
    }
}
