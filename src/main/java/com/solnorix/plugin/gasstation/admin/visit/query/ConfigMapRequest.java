/*
 * Reads configuration from the admin host's config/get path and decodes it as a String-to-String
 * map. ConfigStringRequest calls the same path but decodes a String.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class ConfigMapRequest extends GuardedHttpTask<Map<String, String>> {

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

    public ConfigMapRequest(Activity activity, Map<String, Object> param) {
        super(activity, ApiConfig.ADMIN_HOST, "/mobile/config/get", param, new TypeToken<Map<String, String>>() {
        }.getType());
    }

}
