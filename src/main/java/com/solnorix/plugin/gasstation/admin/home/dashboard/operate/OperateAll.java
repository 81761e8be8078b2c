/*
 * Serializable result of one operating-data load: totals for the whole range, refund totals, and
 * the per-day breakdown in details that OperateActivity charts. Amount fields are shown divided by
 * 100.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OperateAll implements Serializable {

    public BigDecimal orderTotalAmount;
    public long totalOrderCount;
    public long totalOrderPerAmount;
    public long totalProfit;

    public long totalOnlineGsCount;
    public long totalHideGsCount;
    public long totalGmvGsCount;
    public long totalOfflineGsCount;
    public long totalNewGsCount;

    public int operateStatus;
    public int isNewGs;

    /**退款**/
    public BigDecimal totalRefundAmount;  // 退款总额
    public long totalRefundOrderCount;     // 退款订单数
    public long totalRefundProfit;         // 退款在退款订单中占的佣金

    public List<OperateDay> details;

}
