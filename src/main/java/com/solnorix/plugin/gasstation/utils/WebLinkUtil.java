/*
 * Groups small page helpers. openWeb, openWebFullscreen and openUrl wrap a target in the
 * common_web route and pass it to LocationManager.openUri. The other methods disable a
 * RadioGroup's children, send a silent page-visit report, and check phone number formats.
 */
package com.solnorix.plugin.gasstation.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.solnorix.plugin.gasstation.admin.station.request.DesensitizationReportRequest;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.utils.regex.RegexUtil;

import java.util.HashMap;
import java.util.Map;

public final class WebLinkUtil {

    /**
     * 禁止点击 RadioGroup 里的所有子项
     */
    public static void disableAll(RadioGroup group) {
        // Only direct children are disabled; the group itself stays enabled.
        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            child.setEnabled(false);
        }
    }

    /**
     * 触发页面打点上报，不影响页面业务流程
     *
     * @param u       打点页面路径
     * @param refPath 来源页面
     */
    public static void startPageTask(String u, String refPath) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", u);
        params.put("referer", refPath);
        // The anonymous subclass turns off the request's dialog; its onSucceed only delegates to
        // super.
        DesensitizationReportRequest request = new DesensitizationReportRequest(params) {
            @Override
            public void onSucceed(Void response) {
                super.onSucceed(response);
            }

            @Override
            protected boolean shouldShowDialog() {
                return false;
            }
        };
        // Silent, background execution keeps the report away from the user. Its result is not read
        // here, so a failure never reaches the caller.
        request.setSilent(true);
        request.setBackground(true);
        request.execute();
    }

    /**
     * 判断是否合法电话号码、包含座机和手机和400开头电话
     */
    public static boolean isValidPhone(String phoneNum) {
        // Accepts whatever RegexUtil accepts, or 400 followed by exactly seven digits with an
        // optional hyphen. 4001234567 and 400-1234567 pass; 400-12345678 fails.
        if (RegexUtil.isValidTelNumber(phoneNum) || phoneNum.matches("^400-?\\d{7}$")) {
            return true;
        }
        return false;
    }

    /**
     * 通用Url跳转，全屏
     */
    public static void openWebFullscreen(String url) {
        // Uses the same route as openWeb plus fullscreen=true. Uri.Builder encodes url, so the
        // target's own query stays inside one parameter value.
        Uri.Builder builder = Uri.parse("wlqq://activity/common_web").buildUpon();
        builder.appendQueryParameter("url", url);
        builder.appendQueryParameter("fullscreen", String.valueOf(true));
        LocationManager.getInstance().openUri(builder.toString());
    }

    /**
     * 通用Url跳转
     */
    public static void openWeb(String url) {
        Uri.Builder builder = Uri.parse("wlqq://activity/common_web").buildUpon();
        builder.appendQueryParameter("url", url);
        LocationManager.getInstance().openUri(builder.toString());
    }


    /**
     * 原生跳转地址，http 地址用通用网页打开
     */
    public static void openUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        // Any string starting with http, which includes https, is wrapped in the common web route
        // with Uri.encode. Anything else, such as a native route, is opened as given.
        if (uri.startsWith("http") || uri.startsWith("https")) {
            uri = "wlqq://activity/common_web?url=" + Uri.encode(uri);
        }
        LocationManager.getInstance().openUri(uri);
    }
}
