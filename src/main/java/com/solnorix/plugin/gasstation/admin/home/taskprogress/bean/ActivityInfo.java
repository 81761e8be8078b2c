package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 商户规则
 */
public class ActivityInfo implements Serializable {
    /**
     * 平台直降活动
     */
    public static final String ACT_TYPE_PLATFORM_DOWN = "PLATFORM_DOWN";
    /**
     * 日常直降活动
     */
    public static final String ACT_TYPE_DAILY_DECLINE = "DAILY_DECLINE";

    /**
     * 油惠日
     */
    public static final String ACT_TYPE_OIL_PROMOTION_DAY = "OIL_PROMOTION_DAY";

    /**
     * 活动名称
     */
    public String activityName;

    /**
     * 活动开始时间
     * 时间戳
     */
    public long startTime;

    /**
     * 活动结束时间
     * 时间戳
     */
    public long endTime;

    /**
     * 活动规则描述
     */
    public String activityRuleStr;


}
