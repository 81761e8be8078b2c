/*
 * One gas station in the material audit list, read from MaterialAuditListRequest's page response.
 * The four status fields hold AuditStatus constants for the standard, non-standard and other
 * material groups and for the current state.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;

public class MaterialAuditGasItem implements Serializable {

    /**
     * 物料审核Id
     */
    public Long id;

    /**
     * 加油站Id
     */
    public Long gasStationId;

    /**
     * 加油站名称
     */
    public String gasStationName;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 加油站地址
     */
    public String address;

    /**
     * 标准物料审核状态
     */
    public AuditStatus standardStatus;

    /**
     * 非标准物料审核状态
     */
    public AuditStatus nonStandardStatus;

    /**
     * 其它物料审核状态
     */
    public AuditStatus otherStatus;

    /**
     * 当前审核状态
     */
    public AuditStatus currentStatus;
}
