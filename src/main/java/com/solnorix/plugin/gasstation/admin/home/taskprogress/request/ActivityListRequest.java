/*
 * Lists activities of one type from the secondary host, picking the endpoint path from that type
 * before the superclass is built; the reply is parsed as a list of ActivityInfo.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class ActivityListRequest extends GuardedHttpTask<List<ActivityInfo>> {

    protected ActivityListRequest(Map<String, Object> params, String activityType) {
        // resolveUrl must be static because it runs inside the super call, before the instance
        // exists.
        super(
                ApiConfig.secondaryHost, resolveUrl(activityType),
                params,
                new TypeToken<List<ActivityInfo>>() {
                }.getType()
        );
    }

    private static String resolveUrl(String activityType) {
        // DAILY_DECLINE and OIL_PROMOTION_DAY share one path, and this class adds nothing to
        // params to tell them apart.
        switch (activityType) {
            case "PLATFORM_DOWN":
                return "/mobile//activity/platform-decline/list";
            case "DAILY_DECLINE":
            case "OIL_PROMOTION_DAY":
                return "/mobile/seckill-activity/list";
            default:
                // Any other type stops construction with AssertionError; a null type throws
                // NullPointerException from the String switch.
                throw new AssertionError("不支持的类型");
        }
    }
}
