/*
 * Serializable record of a platform-business advance payment. Amounts are in fen, and businessType
 * is fixed at PLATFORM's code, 10.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class AdvanceCharge implements Serializable {
    public Integer id;
    public Integer advanceOrgType;
    public int type;                    //预付款类型，枚举：AdvanceChargeType
    public int status;                  //预付款状态
    public long advanceMoney;           //预付款金额，单位：分
    public Long alarmMoney;             //警戒金金额，单位：分
    /**
     * Defaults to 2, which AdvanceChargeVersion.get maps to NEW.
     */
    public int contractVersion = 2;     //合同版本，1老合同、2新合同
    public boolean mCanModify = true;
    public final int businessType = AdvanceBusinessType.PLATFORM.getType();
}
