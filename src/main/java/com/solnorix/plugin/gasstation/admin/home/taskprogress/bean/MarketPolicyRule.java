/*
 * Describes a marketing policy: a rule name, a time window, basic reward tiers with a base amount,
 * and an overlay type that picks one of the OVERLAY_TYPE constants and has its own tiers.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 营销策略model
 */
public class MarketPolicyRule implements Serializable {
    /** 叠加类型：1-加量直降、2-增量单升 3-无直降*/
    public static final int OVERLAY_TYPE_IMPROVE_PRICE = 1;
    public static final int OVERLAY_TYPE_IMPROVE_ORDER = 2;
    public static final int OVERLAY_TYPE_NO = 3;
    public String ruleName;
    public long startTime;
    public long endTime;
    public List<RuleDetail> basicRuleDetail;
    public long basicMoney;
    /**
     * A plain int, so values other than 1 to 3 are not rejected here.
     */
    public int overlayType;
    public List<RuleDetail> overlayRuleDetail;
    public long createTime;

    /**
     * One reward tier: the reach threshold is held as a string and the rewards are held as longs.
     */
    public static class RuleDetail implements Serializable {
        public String reach;
        public long reward;
        public long gasMasterReward;// 司油费
    }
}
