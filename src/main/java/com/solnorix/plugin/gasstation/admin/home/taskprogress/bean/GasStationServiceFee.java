/*
 * Describes the service fee for one energy kind, with Chinese and English unit labels, a fee rate,
 * a per-unit fee amount and a type code.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 油站服务费
 */
public class GasStationServiceFee implements Serializable {
    /**
     * 服务费类型：1：总量 2：单位
     */
    public static final int SERVICE_FEE_TYPE_TOTAL = 1;
    public static final int SERVICE_FEE_TYPE_UNIT = 2;

    public String energyCode;
    public String energyName;
    public String chnUnit;
    public String engUnit;
    public double serviceFeeRate;
    public long serviceFeePerUnit;
    public int serviceFeeType;
}
