package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 活动规则
 */
public class ActivityRule implements Serializable {

    /**
     * 满减
     */
    public static final int RULE_TYPE_FULL_REDECE = 10;

    /**
     * 满减-梯度
     */
    public static final int RULE_TYPE_FULL_REDUCE_GRADS = 20;

    // 活动开始时间
    public long startTime;
    // 活动结束时间
    public long endTime;
    // 10：满减 20：满减-梯度
    public int ruleType;
    // 满减-条件
    public int full;
    // 满减-减金额
    public int cut;
    // 满减-最大减金额
    public int maxCut;
    // 规则描述
    public String ruleDesc;


}
