/*
 * Builds H5 page URLs and opens them through the common web screen. selectByBuildType picks the
 * environment's URL, and appendQueryParams adds query parameters with Uri.Builder.
 * openEventReminder combines both with the last known location and hands the result to
 * WebLinkUtil.openWeb.
 */
package com.solnorix.plugin.gasstation.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugincommons.http.HostInfo;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * H5页面跳转路由
 */
public final class H5Navigator {
    /**
     * 根据构建类型选择URL（测试环境用QA地址，否则用正式地址）
     */
    public static String selectByBuildType(final String urlPROD, final String urlQA, final String urlDEV) {
        if (HostInfo.isTestEnv) {
            return urlQA;
        } else {
            return urlPROD;
        }
    }

    public static String appendQueryParams(String u, HashMap<String, String> paramsMap) {
        // An empty parameter map returns u unchanged, even when u is empty. Only when there are
        // parameters does an empty u become "".
        if (CollectionsUtil.isEmpty(paramsMap)) {
            return u;
        }
        if (TextUtils.isEmpty(u)) {
            return "";
        }
        // Parameters are added after any query already in u, and Uri.Builder encodes keys and
        // values. A key already present in u is added again, not replaced.
        Uri uri = Uri.parse(u);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.toString();
    }

    public static void openEventReminder(String statusData) {
        final String urlPROD = "https://static.56qq.com/gas-h5-admin/#/event-due-reminder";
        final String urlQA = "https://qastatic.56qq.com/gas-h5-admin/#/event-due-reminder";
        final String urlDEV = "https://devstatic.56qq.com/gas-h5-admin/#/event-due-reminder";

        String url = selectByBuildType(urlPROD, urlQA, urlDEV);
        HashMap<String, String> map = new HashMap<>();
        ResultLatLonModel locationInfo = LocationManager.getInstance().getLastLocation();
        // Without a last location, lng and lat are left out and only statusData is sent.
        if (locationInfo != null) {
            map.put("lng", String.valueOf(locationInfo.lon));
            map.put("lat", String.valueOf(locationInfo.lat));
        }

        map.put("statusData", statusData);

        // Uri.Builder puts the query before the '#' fragment, so the result looks like
        // .../gas-h5-admin/?lng=..&lat=..&statusData=x#/event-due-reminder. The key order follows
        // the HashMap's order.
        url = appendQueryParams(url, map);

        // 打开h5模块
        WebLinkUtil.openWeb(url);
    }
}
