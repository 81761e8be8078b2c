/*
 * Serializable record of one station's advance-payment alert. It holds the station's identity,
 * contact and location, the advance type code, and the advance, alert and balance amounts in fen.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class AdvanceChargeAlarmDetail implements Serializable {

    /**
     * Boxed, so it stays null when no version is supplied.
     */
    public Integer contractVersion;

    /**
     * 固定金额
     */
    public static final int FIXED_AMOUNT = 1;

    /**
     * 日均还款额
     */
    public static final int AVERAGE_DAILY = 2;

    public long orgId;                  //油站ID
    public String code;                 //油站编码
    public String innerName;            //油站名称
    public String linkMan;              //联系人
    public String linkMobile;           //联系人电话
    public int province;                //油站所在省
    public int city;                    //油站所在市
    public String address;              //油站所在具体地址
    /**
     * Pass to AdvanceChargeType.get to turn it into a constant: 10 gives LOOP, 20 gives ONCE.
     */
    public int type;                    //预付款类型，枚举：AdvanceChargeType
    public long advanceMoney;           //预付款金额，单位：分
    public long alarmMoney;             //警戒金金额，单位：分
    public long balance;                //余额，单位：分
}
