/*
 * Result type that GatherPriceDetailRequest declares for one visit's price-gathering application:
 * its IDs, station, audit status and reason.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.plugin.gasstation.admin.station.model.PriceAuditStatus;

import java.io.Serializable;
import java.util.List;

/**
 * 走访模块加油采集价格详细信息
 */
public class GsVisitGatherDetail implements Serializable {
    public long applyId;
    public long visitId;
    public long gasStationId;
    public String gasStationName;
    public String reason;
    public PriceAuditStatus auditStatus;
    public List<PriceDetail> gatherPriceDetails;

    /**
     * One row per oil spec, with retail, machine and final prices plus machine photos.
     */
    public static class PriceDetail implements Serializable {
        public String specCode;
        public String specName;
        public long retailPrice;
        public long oilMachinePrice;
        public long finalPrice;
        public List<String> oilMachineImgs;
    }
}
