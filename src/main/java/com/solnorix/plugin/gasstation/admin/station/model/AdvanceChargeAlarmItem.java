package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Row in the prepaid alarm list; remitStatus is filled from the JSON key transferRecordStatus.
 */
public class AdvanceChargeAlarmItem implements Serializable {

    /**
     * The remittance status codes are not ordered by progress; compare them only for equality.
     */
    public static final int REMIT_STATUS_FAILED = 2;            //金融打款状态 失败
    public static final int REMIT_STATUS_CANCEL = 8;            //金融打款状态 取消
    public static final int REMIT_STATUS_REJECT = 7;            //金融打款状态 拒绝打款
    public static final int REMIT_STATUS_DOING = 1;             //金融打款状态 打款中
    public static final int REMIT_STATUS_SUCCESS = 3;           //金融打款状态 打款成功
    public static final int REMIT_STATUS_SZ_SUCCESS = 6;        //金融打款状态 深圳系统同步成功
    public static final int REMIT_STATUS_FINANCE_DOING = 4;     //金融打款状态 等待金融打款
    public static final int REMIT_STATUS_WAIT_APPLY = 5;        //金融打款状态 等待生成申请
    public static final int REMIT_STATUS_WAIT = 0;              //金融打款状态 未知

    public long orgId;                  //油站ID
    public String innerName;            //油站名称
    public int type;                    //预付款类型，枚举：AdvanceChargeType
    public long advanceMoney;           //预付款金额，单位：分
    public long alarmMoney;             //警戒金金额，单位：分
    public long balance;                //余额，单位：分
    public float repaymentsDay;         //剩余还款天数
    public int noValidOrderDays;        //无有效订单天数
    /**
     * Boxed type, so a missing status stays null instead of turning into 0, which is
     * REMIT_STATUS_WAIT.
     */
    @SerializedName("transferRecordStatus")
    public Integer remitStatus;               //打款状态
    public long transferRecordAmount;   //申请打款金额
    public long dailyAverageRepayments; //当日的日均回款
    public int riskStatus;              //风控
}
