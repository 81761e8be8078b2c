package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 审核记录
 */
public class ReviewRecord implements Serializable {
    /**
     * Serializable record of one audit step, from beginStatus to targetStatus.
     */
    public int beginStatus; // 审核状态开始
    public int targetStatus; // 审核状态结束
    public long auditorId; // 审核人员
    public String auditorName; // 审核人姓名
    public String reason; // 审核理由
    public long gasStationId; // 加油站id
}
