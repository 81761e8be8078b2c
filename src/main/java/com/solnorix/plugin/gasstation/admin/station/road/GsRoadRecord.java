/*
 * Serializable summary of one road information apply record, as listed by RoadInfoRecordsAdapter.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import java.io.Serializable;

public class GsRoadRecord implements Serializable{
    //1，审核中 2，审核通过 3，审核未通过
    public static final int STATUS_AUDITING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;

    public long id;
    public long gasStationId;
    public String gasStationName;
    public String addressDetail;
    public String createTime;

    /**
     * Holds one of the STATUS_ codes; the records list shows it through AuditStatus rather than
     * auditStatusDescribe.
     */
    public int auditStatus;
    //审核状态描述
    public String auditStatusDescribe;

    public String applyType;

}
