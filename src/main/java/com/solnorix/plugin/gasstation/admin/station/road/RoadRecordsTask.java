/*
 * Paged request for road information apply records, run as a GuardedHttpTask with the given
 * activity and caller-supplied query parameters; each page's items parse to GsRoadRecord.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class RoadRecordsTask extends GuardedHttpTask<PageResponse<GsRoadRecord>> {
    public RoadRecordsTask(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.HOST, "/mobile/apply-center/road-info/apply-records", params, new TypeToken<PageResponse<GsRoadRecord>>() {
        }.getType());
    }
}
