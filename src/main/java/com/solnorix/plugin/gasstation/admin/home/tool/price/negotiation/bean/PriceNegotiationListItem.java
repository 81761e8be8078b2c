/*
 * Holds one row of the paged negotiation list, and its status codes use the same values as the
 * CompleteStatus constants.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import java.io.Serializable;

public class PriceNegotiationListItem implements Serializable {
    public String gasStationId;
    public String gasStationName;
    public String oilCode;
    public String oilName;

    /**
     * 评估总次数
     */
    public int assessDaysConfig;

    /**
     * 评估状态：10 等待评估，20 评估中，30 评估通过，40 评估失败
     */
    public int status;

    /**
     * 当前价格
     */
    public long realSalePrice;

    /**
     * 协商改过的最新价格
     */
    public long targetPrice;

    /**
     * 改价快照
     */
    public GsOilPriceSnapshot gsOilCodePriceSnapshotOutput;


    /**
     * Returns 0 instead of throwing when the snapshot object is absent.
     */
    public long getRealSalePriceSnapshot() {
        return gsOilCodePriceSnapshotOutput == null ? 0 : gsOilCodePriceSnapshotOutput.realSalePrice;
    }
}
