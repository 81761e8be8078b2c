package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import java.io.Serializable;

/**
 * 加油热度指标对比
 */
public class GasHotEntry implements Serializable {

    /**
     * 日期
     */
    public String dateId;

    /**
     * 访客数
     */
    public long pv1;

    /**
     * 活跃数
     */
    public long dau1;

    /**
     * 转化率
     */
    public float transformRate;

    /**
     * 导航数
     */
    public long navigateCnt;

    /**
     * 非会员加油价
     */
    public float retailPrice;

    /**
     * 电话量
     */
    public long phoneCallCnt;

    /**
     * 会员加油价
     */
    public float discountPrice;

    /**
     * 下单率
     */
    public float orderTransformRate;

    /**
     * 订单转化率
     */
    public float sucTransformRate;

    /**
     * 支付率
     */
    public float payTransformRate;
}
