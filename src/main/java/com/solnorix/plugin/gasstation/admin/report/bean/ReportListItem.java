/*
 * Holds one filing row for the report list; ReportListQuery fills every field except creatorName,
 * with times as yyyy-MM-dd HH:mm:ss strings.
 */
package com.solnorix.plugin.gasstation.admin.report.bean;

import java.io.Serializable;

public class ReportListItem implements Serializable {
    public static final int AUDIT_STATUS_WAIT = 1;
    public static final int AUDIT_STATUS_PASS = 2;
    public static final int AUDIT_STATUS_FAILED = 3;

    public long id;

    public int filingType;

    public String filingName;

    public String startTime;

    /**
     * Stays null when the server sends no end time.
     */
    public String endTime;

    public String createTime;

    public String participatorName;

    public String auditReason;

    /**
     * Copied from the server's auditStatus; the constants above name codes 1 to 3.
     */
    public int auditStatus;

    public String creatorName;
}
