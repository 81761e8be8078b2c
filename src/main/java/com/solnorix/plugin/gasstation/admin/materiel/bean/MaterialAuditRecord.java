/*
 * One audit remark built by MaterialAuditRecordsRequest.convertRecords; auditTime is the formatted
 * text of auditTimestamp, and the records are sorted by that timestamp, newest first.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;

public class MaterialAuditRecord implements Serializable {

    /**
     * 物料审核内容，审核不通过原因
     */
    public String auditContent;
    /**
     * 物料审核人名字
     */
    public String auditorName;
    /**
     * 物料审核时间
     */
    public String auditTime;

    /**
     * 审核时间戳
     */
    public Long auditTimestamp;
}
