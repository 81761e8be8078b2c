/*
 * A station gathered during a visit: its id as text, name, creation time, address, gather status
 * and price audit status.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class GsVisitGatherStation implements Serializable {
    public String gasStationId;
    public String gasStationName;

    public long createTime;

    public long id;
    public String gatherStatus;
    public String address;

    public PriceAuditStatus auditStatus;

}
