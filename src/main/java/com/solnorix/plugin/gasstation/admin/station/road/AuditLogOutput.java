/*
 * Serializable record for one audit log entry read from the server; createTime is a number that
 * RoadApplyLogsAdapter formats for display, and reason may be empty.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import java.io.Serializable;

public class AuditLogOutput implements Serializable{
    /**
     * 操作人
     */
    public String operatorName;
    /**
     * 操作人id
     */
    public long operatorId;
    /**
     * 审核方
     */
    public String operateParty;
    /**
     * 审核日志内容
     */
    public String operateType;

    /**
     * 关联id
     */
    public long commitId;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 原因
     */
    public String reason;
}
