/*
 * One day of operating data inside OperateAll.details. dateId must parse as yyyy-MM-dd for the day
 * to appear on the chart, and amount fields are shown divided by 100.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import java.io.Serializable;
import java.math.BigDecimal;

public class OperateDay implements Serializable {

    public String dateId;

    public BigDecimal orderTotalAmount;
    public long orderCount;
    public long orderPerAmount;
    public long profit;

    public long onlineGsCount;
    public long hideGsCount;
    public long gmvGsCount;
    public long offlineGsCount;
    public long newGsCount;

    public int operateStatus;
    public int isNewGs;

    /**退款**/
    public BigDecimal refundAmount;  // 退款总额
    public long refundOrderCount;     // 退款订单数
    public long refundProfit;         // 退款在退款订单中占的佣金

}
