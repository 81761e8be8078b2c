/*
 * Serializable detail of one visit. It holds who visited whom, when and where, the stage and
 * intention, reasons, images and labels. Nested types carry the station basics, the operating
 * status and the accompanied visits. GasBaseStatusInfo.convert reads OperationStatusInfo, and
 * isValidVisit turns the int flag into a boolean.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;

import java.io.Serializable;
import java.util.List;

public class VisitDetail implements Serializable {
    public long createTime;
    /**
     * Stage id, one of the ids defined in VisitStage.
     */
    public int stage;
    public String intervieweeName;
    public String intervieweeMobile;
    public String visitorName;
    public String content;
    public String exceptionContent;
    public String offlineReason;
    public String onlineReason;
    public String renewalReason;
    public String signReason;
    /**
     * Intention code matching VisitRecord.INTENTION_HIGH, MIDDLE or LOW.
     */
    public int intention;
    public List<String> imgUrlList;
    public long gsMaterialsEntryTime;
    public long gsBaseInfoEntryTime;
    public long stationId;
    public long visitStartTime;
    public long visitEndTime;
    // 陪访记录
    public List<AccompanyVisit> accompanyVisit;
    /**
     * Boxed so that an unknown answer (null) differs from an explicit 0, while willSign is a plain
     * boolean.
     */
    public Integer willRenewal;
    public boolean willSign;
    /**
     * Defaults to UNKNOWN, so this is never null unless it is set explicitly or overwritten during
     * deserialization.
     */
    public GsStatus status = GsStatus.UNKNOWN;
    public MaterialDetails materialDetails;
    public BasicInfo basicInfo;
    public OperationStatusInfo operationStatusInfo;
    // 拜访地址
    public String address;

    public String problem;
    public String purposeList;
    /**
     * Kept as an int here, while AddVisitResponse uses a boolean.
     */
    public int isKp;
    public int duty;
    public String dutyName;

    public List<GsLabel> labels;

    // 1为有效
    public int isValid;

    /**
     * Only the value 1 counts as valid; 0 or any other value is invalid.
     */
    public boolean isValidVisit() {
        return isValid == 1;
    }

    public GsGatherInfo gatherInfo;

    public String purpose;

    /**
     * Serializable, like its enclosing class.
     */
    public static class BasicInfo implements Serializable {
        public int bizCircleType;
        public String brandName;
        public String positionName;
        public String brandImage;
        public double lng;
        public double lat;
        public int status;
        public int satisfyTruckNum;
        public int outsideStationIsolationZone;
        public String stationWidth;
        public String stationDepth;
        public Integer isCeiling;
        public int brandId;
        public int outsideStationLaneNum;
        public int position;
        public List<RoadInfoMode> roadInfoList;

        /**
         * Always returns an empty string, whatever the field values.
         */
        public String getDisplayText() {
            return "";
        }
    }

    /**
     * Serializable as well. The times are epoch milliseconds stored as strings.
     */
    public static class OperationStatusInfo implements Serializable {
        // 预估平均日加油量
        public int avgDailySalesEvaluation;
        // 不经营原因
        public String declineReason;
        /**
         * Not copied by GasBaseStatusInfo.convert.
         */
        public long businessStatusId;
        // 经营状态
        public String businessStatus;
        // 经营状态图片url
        public String businessStatusImgUrl;
        // 服务开始时间
        public String serviceStartTime;
        // 服务结束时间
        public String serviceEndTime;
        // 经营方位状态
        public String bizCircleStatus;
        // 其他经营方位状态
        public String otherBizCircleStatus;
        // 经营方位状态图片url
        public String bizCircleStatusImgUrl;
        //洽谈意向
        public String cooperateDemand;
        public String otherCooperateDemand;

    }

    /**
     * Serializable entry for one accompanied visit; it adds a suggestion and content to the fields
     * kept in AccompanyRecord.
     */
    public static class AccompanyVisit implements Serializable {
        // 被陪访人名字
        public String parentVisitorName;
        // 陪访建议
        public String suggestion;
        // 陪访内容
        public String content;
        // 陪访开始时间
        public long visitStartTime;
        // 陪访结束时间
        public long visitEndTime;
        // 创建时间
        public long createTime;
        //是否有效
        public int isValid;
    }
}
