/*
 * Flat, serializable view of a station's operating status. convert builds it from
 * VisitDetail.OperationStatusInfo and turns the epoch-millisecond time strings into readable
 * date-time text.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.utils.date.DateTimeUtil;

import java.io.Serializable;

public class GasBaseStatusInfo implements Serializable {

    /**
     * Kept as a double, while the source field in OperationStatusInfo is an int.
     */
    public double avgDailySalesEvaluation;
    public String declineReason;
    public String businessStatus;
    public String businessStatusImgUrl;
    //开始营业时间
    public String serviceStartTime;
    //结束营业时间
    public String serviceEndTime;
    //经营方位图片链接
    public String bizCircleStatusImgUrl;
    public String otherBizCircleStatus;
    //加油站经营方位状态
    public String bizCircleStatus;
    // 洽谈意向
    public String cooperateDemand;
    public String otherCooperateDemand;
    /**
     * convert does not set this field, so it stays null unless a caller fills it in.
     */
    public String cooperateDemandDisPlay;

    /**
     * Copies the fields one by one. businessStatusId is not carried over. info must be non-null.
     */
    public static GasBaseStatusInfo convert(VisitDetail.OperationStatusInfo info) {
        GasBaseStatusInfo baseStatusInfo = new GasBaseStatusInfo();
        // Widening from int, so a source value of 120 becomes 120.0.
        baseStatusInfo.avgDailySalesEvaluation = info.avgDailySalesEvaluation;
        baseStatusInfo.declineReason = info.declineReason;
        baseStatusInfo.businessStatus = info.businessStatus;
        baseStatusInfo.businessStatusImgUrl = info.businessStatusImgUrl;
        // Long.valueOf parses the string as epoch milliseconds; a non-numeric string throws
        // NumberFormatException. A null time leaves the target null, and the value is then
        // formatted as yyyy-MM-dd HH:mm:ss.
        if (info.serviceStartTime != null) {
            baseStatusInfo.serviceStartTime = DateTimeUtil.format(Long.valueOf(info.serviceStartTime), "yyyy-MM-dd HH:mm:ss");
        }
        // Handled the same way as the start time, and independently of it.
        if (info.serviceEndTime != null) {
            baseStatusInfo.serviceEndTime = DateTimeUtil.format(Long.valueOf(info.serviceEndTime), "yyyy-MM-dd HH:mm:ss");
        }
        baseStatusInfo.bizCircleStatus = info.bizCircleStatus;
        baseStatusInfo.bizCircleStatusImgUrl = info.bizCircleStatusImgUrl;
        baseStatusInfo.otherBizCircleStatus = info.otherBizCircleStatus;
        baseStatusInfo.cooperateDemand = info.cooperateDemand;
        baseStatusInfo.otherCooperateDemand = info.otherCooperateDemand;
        return baseStatusInfo;
    }
}
