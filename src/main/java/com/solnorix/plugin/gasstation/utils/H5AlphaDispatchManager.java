/*
 * A single shared manager fetches an H5 dispatch config from the server, keeps it in memory and in
 * preferences as JSON, and answers whether the current user or a given Activity falls under that
 * dispatch. requestConfig sends the request, saves the config on success, and once the request
 * finishes flips dispatchEnabled to true so observers know the decision can be read. loadConfig
 * fills the in-memory copy lazily from preferences, so checks made before any request completes
 * use the last persisted config. The user check runs first and decides most cases; the page list
 * only adds pages on top of it.
 */
package com.solnorix.plugin.gasstation.utils;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.solnorix.plugin.gasstation.GasStationGlobals;
import com.solnorix.plugin.gasstation.base.ApiRequest;
import com.solnorix.plugin.gasstation.params.ParamsBuilder;
import com.solnorix.plugin.gasstation.utils.userid.UserIdProvider;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.io.PreferenceUtil;

import java.io.Serializable;
import java.util.List;

/**
 * H5灰度逻辑
 */
public class H5AlphaDispatchManager {
    /**
     * Starts false and only ever moves to true; LiveData.setValue must run on the main thread, so
     * the request's onFinish callback has to be delivered there.
     */
    private final MutableLiveData<Boolean> dispatchEnabled = new MutableLiveData<>(false);
    private ConfigBean config;
    public static final H5AlphaDispatchManager instance = new H5AlphaDispatchManager();

    private H5AlphaDispatchManager() {
    }

    private void saveConfig(ConfigBean config) {
        this.config = config;
        PreferenceUtil.open(AppContext.getContext())
                .putString("h5_alpha_dispatch_config", new Gson().toJson(config));
    }

    /**
     * Reads preferences only while the cached copy is null; Gson returns null for a null or empty
     * string, so with nothing stored config stays null and the next call reads again.
     */
    private ConfigBean loadConfig() {
        if (config == null) {
            config = new Gson().fromJson(
                    PreferenceUtil.open(AppContext.getContext()).getString("h5_alpha_dispatch_config"),
                    ConfigBean.class);
        }
        return config;
    }

    /**
     * Decides by mode: ALL matches everyone, WHITE_LIST matches only listed ids, BLACK_LIST
     * matches everyone not listed, and a missing config or any other mode matches no one. Example:
     * BLACK_LIST with userIds ["42"] gives false for user 42 and true for user 7. Ids are compared
     * as decimal strings via String.valueOf.
     */
    private boolean matchesUser() {
        ConfigBean config = loadConfig();
        if (config == null) {
            return false;
        }
        if (ConfigBean.MODE_ALL.equals(config.mode)) {
            return true;
        }
        List<String> ids = config.userIds;
        if (ConfigBean.MODE_WHITE_LIST.equals(config.mode)) {
            return ListUtils.contains(
                    ids,
                    String.valueOf(UserIdProvider.getInstance().getUserId()));
        }
        if (ConfigBean.MODE_BLACK_LIST.equals(config.mode)) {
            return !ListUtils.contains(
                    ids,
                    String.valueOf(UserIdProvider.getInstance().getUserId()));
        }
        return false;
    }

    /**
     * H5灰度配置请求结束后置为true
     */
    public LiveData<Boolean> getDispatchEnabled() {
        return dispatchEnabled;
    }


    /**
     * 检查页面是否需要做H5灰度逻辑
     */
    public boolean isPageAlphaDispatched(Class<? extends Activity> activity) {
        // A matching user makes every page dispatched; otherwise a page is dispatched only when
        // its simple class name appears in excludePages, so same-named Activities in different
        // packages are treated alike.
        if (matchesUser()) {
            return true;
        }
        ConfigBean config = loadConfig();
        return config != null && config.excludePages != null
                && config.excludePages.contains(activity.getSimpleName());
    }

    /**
     * 从云端拉取H5灰度配置
     */
    public void requestConfig() {
        // Asks the config endpoint for one entry, selected by the key and code parameters, and
        // parses the reply into ConfigBean.
        new ApiRequest<ConfigBean>(GasStationGlobals.HOST, "/mobile/config/get",
                new ParamsBuilder()
                        .put("key", "H5_ALPHA_DISPATCH_KEY")
                        .put("code", "H5_ALPHA_DISPATCH_CODE")
                        .build(),
                ConfigBean.class) {
            // Runs the base success handling first, then replaces both the cached and the
            // persisted config.
            public void onConfigLoaded(ConfigBean config) {
                super.onSuccess(config);
                saveConfig(config);
            }

            // A failure leaves the cached and persisted config as they were.
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess(ConfigBean configBean) {
                onConfigLoaded(configBean);
            }

            @Override
            public void onFinish() {
                // Skips setValue when already true, so repeated requests don't re-notify
                // observers; the reference check works because setValue(true) autoboxes to
                // Boolean.TRUE.
                if (Boolean.TRUE != dispatchEnabled.getValue()) {
                    dispatchEnabled.setValue(true);
                }
            }
        }.execute();
    }

    /**
     * Filled by Gson from JSON keys matching the private field names mode, excludePages and
     * userIds.
     */
    private static class ConfigBean implements Serializable {

        private static final String MODE_ALL = "ALL";
        private static final String MODE_WHITE_LIST = "WHITE_LIST";
        private static final String MODE_BLACK_LIST = "BLACK_LIST";

        private String mode;
        private List<String> excludePages;
        private List<String> userIds;
    }
}
