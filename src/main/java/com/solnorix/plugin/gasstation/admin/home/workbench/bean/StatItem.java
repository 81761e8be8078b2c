/*
 * Holds one statistic entry for the workbench: a type string, a count, a status, a display name,
 * optional child labels and click-through settings. isTitle picks out the three type values that
 * mark heading rows.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import java.io.Serializable;
import java.util.List;

public class StatItem implements Serializable {

    /**
     * These two values and TYPE_ABNORMAL_VISIT_TITLE are the only types isTitle reports as titles;
     * the two total types end in _LOCAL and so differ from the GS and LABEL values.
     */
    public static final String TYPE_TOTAL_WAIT_DEAL = "TYPE_TOTAL_WAIT_DEAL_LOCAL";
    public static final String TYPE_TOTAL_WAIT_FOLLOW = "TYPE_TOTAL_WAIT_FOLLOW_LOCAL";
    public static final String TYPE_GS = "GS";
    public static final String TYPE_LABEL = "LABEL";
    public static final String TYPE_TARGET_GS = "TARGET_GS";
    public static final String TYPE_ALL_GS = "ALL_GS"; //全部油站
    public static final String TYPE_ENTERPRISE_RISK_WARN = "ENTERPRISE_RISK_WARN"; //企业风险预警
    public static final String TYPE_PLATFORM_RISK_WARN = "PLATFORM_RISK_WARN"; //平台风险预警
    public static final String TYPE_PLATFORM_RISK = "PLATFORM_RISK"; //平台风险
    public static final String TYPE_ACTIVITY_EXPIRED = "ACTIVITY_EXPIRED"; //活动快到期
    public static final String TYPE_MONTH_REPORT = "GS_MONTH_REPORT"; //月报通知


    public static final String TYPE_ABNORMAL_VISIT = "ABNORMAL_VISIT";
    public static final String TYPE_ABNORMAL_VISIT_TITLE = "TYPE_ABNORMAL_VISIT_TITLE";


    public String type;//TYPE_TOTAL_WAIT_DEAL,TYPE_TOTAL_WAIT_FOLLOW,TYPE_GS,TYPE_LABEL
    public int amount;
    public int status;
    public String name;
    @Deprecated
    public List<Long> childrenLabels;
    /**
     * 标签子项
     */
    public List<Label> childrenLabelNames;
    public String desc; // 一些标签项目中的文案
    public String settingCode; // 点击跳转配置
    public String settingKey; // 点击跳转参数

    public StatItem() {
    }

    /**
     * Leaves status, desc, the setting fields and both child lists at their defaults (0 or null).
     */
    public StatItem(String name, int amount, String type) {
        this.amount = amount;
        this.type = type;
        this.name = name;
    }

    /**
     * 是否是标题类型的item
     *
     * @return true 是标题类型 false 不是
     */
    public boolean isTitle() {
        // Compares with the constant as receiver, so a null type returns false rather than
        // throwing.
        return TYPE_TOTAL_WAIT_DEAL.equals(type)
                || TYPE_TOTAL_WAIT_FOLLOW.equals(type)
                || TYPE_ABNORMAL_VISIT_TITLE.equals(type);
    }

    public static final class Label implements Serializable {
        public String labelId;
        public String labelName;
    }
}
