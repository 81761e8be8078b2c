/*
 * Serializable record of one VAT application for a gas station company, pairing the company's id,
 * name, number and address with a numeric status, its display name and an edit time.
 */
package com.solnorix.plugin.gasstation.admin.vat.model;

import java.io.Serializable;

public class VATContractModel implements Serializable {

    /**
     * id
     */
    public long vatId;

    /**
     * 加油站企业id
     */
    public long companyId;

    /**
     * 加油站企业名称
     */
    public String companyName;

    /**
     * 加油站企业编号
     */
    public String companyNum;

    /**
     * 加油站企业地址
     */
    public String companyAddress;

    /**
     * 申请的状态
     */
    public int status;

    /**
     * 申请状态的名称
     */
    public String statusName;

    /***
     * 修改时间
     */
    public long editTime;

}
