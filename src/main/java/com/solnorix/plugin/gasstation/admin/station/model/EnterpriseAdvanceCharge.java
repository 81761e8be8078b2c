/*
 * Enterprise-business counterpart of AdvanceCharge. It stores amounts in fen as advanceAmount and
 * alarmAmount, its contractVersion defaults to 0 rather than 2, and its businessType is fixed at
 * ENTERPRISE's code, 20.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 预付款
 */
public class EnterpriseAdvanceCharge implements Serializable {
    public Integer id;
    public Integer advanceOrgType;
    public int type;                    //预付款类型，枚举：AdvanceChargeType
    public int status;                  //预付款状态
    public long advanceAmount;          //预付款金额，单位：分
    public Long alarmAmount;            //警戒金金额，单位：分
    public int contractVersion;         //合同版本，1老合同、2新合同
    public boolean mCanModify = true;
    public final int businessType = AdvanceBusinessType.ENTERPRISE.getType();
}
