/*
 * Carries one marketing record: its rule name, an activity type code from MarketActivityType, the
 * activity rate, activity and natural volumes, start and end times, and the rule text.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 营销记录 model
 */
public class MarketPolicyRecordBean implements Serializable {
    public String name;              // 规则名称
    public String activityType;      // 活动类型，见MarketActivityType
    public String activityRate;      // 活动价
    public double activityGmv;       // 活动升量
    public double gmv;               // 自然升量
    public long startTime;           // 活动开始时间
    public long endTime;             // 活动结束时间
    public String activityRuleStr;   //  规则
}
