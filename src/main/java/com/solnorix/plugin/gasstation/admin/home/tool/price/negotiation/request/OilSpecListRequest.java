/*
 * Loads the oil specs offered for negotiation as a list of GsOilInfo, which is the bean type from
 * the gather tool.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

public class OilSpecListRequest extends GuardedHttpTask<List<GsOilInfo>> {

    protected OilSpecListRequest(Activity activity) {
        // A new empty HashMap is sent on each call because this endpoint takes no filter, so the
        // constructor needs only the Activity.
        super(activity, ApiConfig.END_POINT, "/mobile/gs-oil-code-price/negotiated/oil-spec/list",
                new HashMap<String, Object>(), new TypeToken<List<GsOilInfo>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
