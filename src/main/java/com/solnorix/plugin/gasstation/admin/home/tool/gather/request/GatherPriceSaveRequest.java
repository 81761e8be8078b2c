/*
 * Saves visit price-gathering data through the gather-price save endpoint. It is bound to the
 * calling Activity and answers true to the base dialog hook; the Void TypeToken declares no result
 * payload.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class GatherPriceSaveRequest extends GuardedHttpTask<Void> {

    public GatherPriceSaveRequest(Activity context, Map<String, Object> data) {
        super(context, ApiConfig.API_HOST, "/mobile/visit/gather-price/save", data,
                new TypeToken<Void>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
