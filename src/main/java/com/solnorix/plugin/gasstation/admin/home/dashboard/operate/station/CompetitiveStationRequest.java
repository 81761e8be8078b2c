/*
 * Describes the paged competing-station list call on the stat domain and decodes the body through
 * a Gson TypeToken into PageResponse<CompetitiveStation>. shouldShowDialog returns false, and
 * CompetitiveStationPresenter shows its own loading dialog instead.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class CompetitiveStationRequest extends GuardedHttpTask<PageResponse<CompetitiveStation>> {

    public CompetitiveStationRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.STAT_DOMAIN, "/mobile/stat/gas-station/competitive-list",
                params, new TypeToken<PageResponse<CompetitiveStation>>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return false;
    }
}
