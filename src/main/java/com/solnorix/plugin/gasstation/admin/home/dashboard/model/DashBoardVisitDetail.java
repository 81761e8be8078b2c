/*
 * Pairs two visit statistics of the same shape, each a BaseVisitInfo holding totals and per-day
 * rows.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;

public class DashBoardVisitDetail implements Serializable {
    /**
     * 支付拜访统计
     */
    public BaseVisitInfo payVisitStatData;
    /**
     * 同行拜访统计
     */
    public BaseVisitInfo accompanyVisitStatData;
}
