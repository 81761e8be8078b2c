/*
 * Carries one station and oil code's negotiation state as deserialized data, including current
 * prices, the target price, past assessment rounds and an optional price snapshot.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PriceNegotiatedDetail implements Serializable{

    public String gasStationId;
    public String gasStationName;
    public String oilCode;
    public String oilName;

    /**
     * 评估状态：10 等待评估，20 评估中，30 评估通过，40 评估失败
     */
    public int status;

    /**
     * 是否协商过改价
     */
    public boolean isPriceNegotiated;


    /**
     * 历史评估次数
     */
    public int assessDays;

    /**
     * 当前有效评估次数限制
     */
    public int assessDaysConfig;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * Gson fills this field from the JSON key salePrice, not from currentPrice.
     */
    @SerializedName("salePrice")
    public long currentPrice;

    /**
     * 油站定价
     */
    public long realSalePrice;

    /**
     * 协商目标金额
     */
    public long targetPrice;

    /**
     * 历史评估轮次记录
     */
    public List<PriceNegotiationRecord> historyGsOilCodePriceNegotiatedOutputs;

    /**
     * 改价快照
     */
    public GsOilPriceSnapshot gsOilCodePriceSnapshotOutput;

    /**
     * Returns 0 when no snapshot was sent, so callers cannot tell a missing snapshot from a zero
     * price.
     */
    public long getRealSalePriceSnapshot() {
        return gsOilCodePriceSnapshotOutput == null ? 0 : gsOilCodePriceSnapshotOutput.realSalePrice;
    }

    /**
     * Uses the same rule as the sale price snapshot: a null snapshot gives 0.
     */
    public long getRealSettlePriceSnapshot() {
        return gsOilCodePriceSnapshotOutput == null ? 0 : gsOilCodePriceSnapshotOutput.realSettlePrice;
    }

}
