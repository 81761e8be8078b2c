/*
 * Holds the full detail of one station as read and written through Gson, whose @SerializedName
 * annotations map the JSON keys position and positionName onto the type id and type name fields.
 * Besides plain fields, a few methods derive answers from the shared gatherUserList and from coded
 * integer fields. The employee lookups filter that list by userType, trunkLine is read and written
 * as a 1/0 flag, and detailedStatus is read as a three-way state: empty, submitted or confirmed.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.SerializedName;
import com.solnorix.plugin.gasstation.admin.apply.bean.MienInfo;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.model.GasStationEmployee;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GasStationDetail implements Serializable {

    /**
     * These are the two detailedStatus codes the online-info checks compare against; any other
     * non-null value counts as neither submitted nor confirmed, yet also not as empty.
     */
    public static final int ONLINE_INFO_SUBMITTED = 11;
    public static final int ONLINE_INFO_CONFIRMED = 12;

    public long id;
    public long creatorId;
    public String creatorName;
    public long createTime;
    public String gasStationName;
    public String gasStationSpecificationName;
    public Double distanseToExit;
    public long updateTime;
    public long updatorId;
    public String updatorName;
    public long province;
    public long city;
    public long country;
    public long startProvince;
    public long startCity;
    public long endProvince;
    public long endCity;
    public List<String> nearlyPlaceList;
    public String address;
    public double lng;
    public double lat;
    public String contactName;
    public String contactMobile;
    public String otherMobile;
    public List<GasStationEmployee> gatherUserList;
    public String channel;
    public int status;
    public String statusDes;
    public long businessId;
    public String code;
    public String externalGsId;
    public List<ImageInfo> imageList;

    public String roadCode;
    public String roadType;
    public String roadName;
    public String loopDirection;
    public List<Schedule> cooperationTrackRecordList;
    public ReviewRecord auditRecord;
    public String description;

    public CooperateInfo cooperationIntention;

    public String nowGrading;
    public String startGrading;
    public Company org;
    public int net;
    public DieselInfo dieselBizDetail;

    public long trackUserId;
    public Double areaCovered;
    public Double limitCarHeight;
    public Double limitCarLong;
    public int roadTrafficFlow;
    //服务信息
    public List<ServiceInfo> serviceList;
    public List<GasPrice> serviceFeeList;
    public int avgDailySalesEvaluation;
    public Integer detailedStatus;
    public List<VisitContectModel> contactUsers;
    public String industrialAreaName;

    @SerializedName("position")
    public int gasStationTypeId;
    @SerializedName("positionName")
    public String gasStationTypeName;
    public String positionMark;

    public int isTargetGs;
    public int ownership;
    public int operationMode;

    public String serviceStartTime;
    public String serviceEndTime;
    /**
     * Starts at -1, which isTrunkLine reads as false, just like 0; once setTrunkLine runs, the
     * field only ever holds 0 or 1, so the setter cannot bring back the -1 start.
     */
    public int trunkLine = -1;
    public String systemInfo;
    public int manageType;
    public double distance;

    /**
     * These fields start at -1 rather than the int default 0, so a value that was never filled in
     * stays distinct from a real code 0.
     */
    public int bizCircleType = -1;
    public int gasStationType = -1;
    public Double distanceToLogisticsPark;
    public String hotData;
    public List<RoadInfoMode> roadInfoList;

    public String visitGatherPrice;

    public int outsideStationIsolationZone = -1;
    public int outsideStationLaneNum = -1;
    //是否独家合作
    public int isExclusiveCooperation = -1;
    public Integer isCeiling;
    public float stationWidth;
    public float stationDepth;

    //是否有天棚
    public String hasCeiling() {
        return isCeiling == null ? "" : 
                isCeiling.intValue() == 0 ? "" : "";
    }

    public List<MienInfo.Config> showMienConfig;
    public boolean showMienImages;
    public List<GeneralFileInfo> showMienImageList;

    /**
     * Returns the first employee in gatherUserList whose userType is 1, or null when the list is
     * null or has no such entry; later entries of type 1 are ignored.
     */
    public GasStationEmployee getBoss() {
        if (gatherUserList == null) {
            return null;
        }
        for (GasStationEmployee employee : gatherUserList) {
            if (employee.userType == 1) {
                return employee;
            }
        }
        return null;
    }

    /**
     * Same scan as getBoss but for userType 2; use getEmployees to get every match of a type.
     */
    public GasStationEmployee getFinance() {
        if (gatherUserList == null) {
            return null;
        }
        for (GasStationEmployee employee : gatherUserList) {
            if (employee.userType == 2) {
                return employee;
            }
        }
        return null;
    }

    public List<GeneralFileInfo> signImgList;

    /**
     * Collects every employee of the given type, in list order, into a new list; a null
     * gatherUserList gives an empty list rather than null, so callers can loop without a check.
     * For example, users of types [1, 2, 2] asked for type 2 give the last two.
     */
    public List<GasStationEmployee> getEmployees(int type) {
        List<GasStationEmployee> appointList = new ArrayList<>();
        if (gatherUserList == null) {
            return appointList;
        }
        for (GasStationEmployee employee : gatherUserList) {
            if (employee.userType == type) {
                appointList.add(employee);
            }
        }
        return appointList;
    }

    public boolean isTrunkLine() {
        return trunkLine == 1;
    }

    public void setTrunkLine(boolean isTrunkLine) {
        trunkLine = isTrunkLine ? 1 : 0;
    }

    public boolean isOnlineInfoEmpty() {
        return detailedStatus == null;
    }

    /**
     * The null check comes first because comparing a null Integer with an int unboxes it and
     * throws.
     */
    public boolean isOnlineInfoSubmitted() {
        return detailedStatus != null && detailedStatus == ONLINE_INFO_SUBMITTED;
    }

    public boolean isOnlineInfoConfirmed() {
        return detailedStatus != null && detailedStatus == ONLINE_INFO_CONFIRMED;
    }
}
