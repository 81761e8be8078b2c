/*
 * Serializable row of per-station figures for the operate list: order and refund counts and
 * amounts, profit, plus integer operateStatus and isNewGs codes.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import java.io.Serializable;
import java.math.BigDecimal;

public class OperateListInfo implements Serializable {
    public long gasStationId;
    public long orderCount;
    public long profit;
    public String gasStationName;
    public BigDecimal orderTotalAmount;

    public long refundOrderCount;
    public BigDecimal refundAmount;
    public long refundProfit;

    public long orderPerAmount;
    public int operateStatus;
    public int isNewGs;
}
