/*
 * Holds one past assessment round for a station's oil code, as listed in PriceNegotiatedDetail's
 * history.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import java.io.Serializable;

public class PriceNegotiationRecord implements Serializable {
    public String gasStationName;
    public String oilCode;
    public String oilName;

    /**
     * 评估状态：10 等待评估，20 评估中，30 评估通过，40 评估失败
     */
    public int status;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 当前价格
     */
    public long realSalePrice;

    /**
     * 协商改过的最新价格
     */
    public long targetPrice;
}
