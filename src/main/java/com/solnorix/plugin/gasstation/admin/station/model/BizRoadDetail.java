/*
 * Describes a station's business circle type, its station type and its road list, for display and
 * editing. convert fills one from a visit's BasicInfo. The station type id and name read and write
 * the JSON keys position and positionName through SerializedName.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.SerializedName;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BizRoadDetail implements Serializable {



    public String gasStationName;       //油站名称
    public long gasStationId;           //油站Id

    /**
     * 产业园、产业区名称
     */
    public String industrialAreaName;

    //油站类型
    @SerializedName("position")
    public int gasStationTypeId;
    @SerializedName("positionName")
    public String gasStationTypeName;

    //审核状态
    public int auditStatus;

    public String auditStatusDescribe;

    //商圈类型
    public int bizCircleType;
    // 道路信息列表
    public List<RoadInfoMode> roadInfoList;

    /**
     * basicInfo must be non-null. Only five fields are copied, so gasStationName, gasStationId,
     * auditStatus and auditStatusDescribe keep their defaults of null or 0. Note that
     * industrialAreaName is filled from brandImage, and the station type from brandId and
     * brandName.
     */
    public static BizRoadDetail convert(VisitDetail.BasicInfo basicInfo) {
        BizRoadDetail detail = new BizRoadDetail();

        detail.industrialAreaName = basicInfo.brandImage;
        detail.bizCircleType = basicInfo.bizCircleType;
        detail.gasStationTypeId = basicInfo.brandId;
        detail.gasStationTypeName = basicInfo.brandName;
        // A null road list is replaced with a new empty ArrayList so callers can iterate without
        // checking. A non-null list is assigned by reference, so changes through either object
        // show up in both.
        detail.roadInfoList = basicInfo.roadInfoList == null ? (new ArrayList<RoadInfoMode>() ): basicInfo.roadInfoList;

        return  detail;
    }

}
