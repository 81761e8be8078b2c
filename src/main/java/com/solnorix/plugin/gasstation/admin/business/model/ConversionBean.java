/*
 * Serializable holder for a gas station's conversion-rate figures. The counts are strings and
 * churnRate is a BigDecimal.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 转化率的bean
 */
public class ConversionBean implements Serializable {
    public String flowUv;
    public String gpsUv;
    public String truckLength;
    public String orderUv; //订单数
    public String gasStationId;
    public BigDecimal churnRate;
}
