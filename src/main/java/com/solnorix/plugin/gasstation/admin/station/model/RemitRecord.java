/*
 * Serializable record of one remittance: amount, payment status code and transfer serial number.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 打款流水
 */
public class RemitRecord implements Serializable {
    public long amount; // 打款金额
    public int status;// 支付状态
    public String transferNo;// 支付流水号
}
