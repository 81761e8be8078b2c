/*
 * Fetches one visit by id and flattens the nested VisitDetailQuery result into a VisitDetail. The
 * outer visit node carries the accompany-visit details, and its inner visit node carries
 * everything else. toVisitDetail returns an empty VisitDetail when either node is missing.
 * Otherwise it runs a fixed chain of fill methods, each writing its own group of fields on the
 * shared VisitDetail. Order matters once: fillAccompanyVisits copies visitorName, which
 * fillBasicFields must already have set.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.VisitDetailQuery;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;
import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.utils.NullSafeUtil;
import com.solnorix.type.IdInput;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class VisitDetailRequest extends GasGraphQLQuery<VisitDetailQuery.Data> {

    public VisitDetailRequest(Long visitId) {
        super(buildQuery(visitId));
    }

    /**
     * Static so it can run inside the super(...) call. The id is wrapped in an IdInput as the
     * query's only argument.
     */
    private static Operation buildQuery(Long visitId) {
        IdInput idInput = IdInput.newBuilder()
                .setId(visitId)
                .build();
        return VisitDetailQuery.builder()
                .setId(
                        idInput
                )
                .build();
    }

    @Override
    public TypeToken getResponseType() {
        // The anonymous subclass preserves the generic Response type for Gson despite erasure.
        return new TypeToken<Response<VisitDetailQuery.Data>>() {
        };
    }

    /**
     * Any exception from a fill method, such as a failed number parse, propagates out, and no
     * partially filled result is returned.
     */
    public VisitDetail toVisitDetail(VisitDetailQuery.Data responseData) {
        VisitDetail visitDetail = new VisitDetail();
        VisitDetailQuery.Visit visitParentData = responseData.visit();
        if (visitParentData == null) {
            return visitDetail;
        }
        VisitDetailQuery.Visit1 visitData = visitParentData.visit();
        if (visitData == null) {
            return visitDetail;
        }

        fillBasicFields(visitDetail, visitData);
        // Must follow fillBasicFields: each accompany entry copies detail.visitorName, which would
        // still be unset if this ran first.
        fillAccompanyVisits(visitDetail, visitParentData);
        fillBasicInfo(visitDetail, visitData);
        fillSignInfo(visitDetail, visitData);
        fillMaterialDetails(visitDetail, visitData);
        fillGatherInfo(visitDetail, visitData);
        return visitDetail;
    }

    /**
     * Null position, address or visitor fall back to "", and a null station or station id gives
     * stationId 0. Boxed numbers use NullSafeUtil, so null becomes 0.
     */
    private void fillBasicFields(VisitDetail detail, VisitDetailQuery.Visit1 visitData) {
        detail.stage = NullSafeUtil.intOrZero(visitData.stage());
        detail.isKp = NullSafeUtil.intOrZero(visitData.isKeyPerson());
        detail.dutyName = visitData.position() == null ? "" : visitData.position().name();
        detail.isValid = NullSafeUtil.intOrZero(visitData.isValid());
        detail.intention = NullSafeUtil.intOrZero(visitData.intention());
        // These three strings are parsed without a null check; null or non-numeric text throws
        // NumberFormatException.
        detail.visitStartTime = Long.parseLong(visitData.visitStartTime());
        detail.visitEndTime = Long.parseLong(visitData.visitEndTime());
        detail.createTime = Long.parseLong(visitData.createTime());
        detail.address = visitData.address() == null ? "" : visitData.address().address();
        detail.content = visitData.content();
        detail.visitorName = visitData.visitor() != null ? visitData.visitor().name() : "";
        detail.imgUrlList = visitData.visitPhotos();
        detail.stationId = visitData.gasStation() == null ? 0 : NullSafeUtil.longOrZero(visitData.gasStation().id());
        detail.exceptionContent = visitData.exceptionContent();
        // labels is always a non-null list. Labels with a null or empty name are dropped, so three
        // labels with one blank yield two.
        detail.labels = new ArrayList<>();
        if (!CollectionsUtil.isEmpty(visitData.visitStationLabels())) {
            for (VisitDetailQuery.VisitStationLabel vsl : visitData.visitStationLabels()) {
                if (StringUtil.isNotEmpty(vsl.labelName())) {
                    GsLabel label = new GsLabel();
                    label.name = vsl.labelName();
                    detail.labels.add(label);
                }
            }
        }

        // status keeps its default when gsStatus is absent; otherwise GsStatus.getGsStatus
        // converts the raw value.
        if (visitData.gsStatus() != null) {
            detail.status = GsStatus.getGsStatus(visitData.gsStatus());
        }
    }

    /**
     * accompanyVisit is always assigned, as an empty list when details are null or empty. Each
     * entry's time strings are parsed and throw on null.
     */
    private void fillAccompanyVisits(VisitDetail detail, VisitDetailQuery.Visit visitParentData) {
        List<VisitDetail.AccompanyVisit> accompanyVisits = new ArrayList<>();
        List<VisitDetailQuery.Detail> details = visitParentData.details();
        if (!CollectionsUtil.isEmpty(details)) {
            for (VisitDetailQuery.Detail accompanyDetail : details) {
                VisitDetail.AccompanyVisit av = new VisitDetail.AccompanyVisit();
                av.parentVisitorName = detail.visitorName;
                av.suggestion = accompanyDetail.suggestion();
                av.content = accompanyDetail.content();
                av.isValid = NullSafeUtil.intOrZero(accompanyDetail.isValid());
                av.visitStartTime = Long.parseLong(accompanyDetail.visitStartTime());
                av.visitEndTime = Long.parseLong(accompanyDetail.visitEndTime());
                av.createTime = Long.parseLong(accompanyDetail.createTime());
                accompanyVisits.add(av);
            }
        }
        detail.accompanyVisit = accompanyVisits;
    }

    /**
     * When bizInfo is null, basicInfo and operationStatusInfo stay unset on the detail. Otherwise
     * each field takes the bizInfo value on its right-hand side, with null numbers becoming 0
     * through NullSafeUtil.
     */
    private void fillBasicInfo(VisitDetail detail, VisitDetailQuery.Visit1 visitData) {
        VisitDetailQuery.BizInfo bizInfo = visitData.bizInfo();
        if (bizInfo != null) {
            VisitDetail.BasicInfo basicInfo = new VisitDetail.BasicInfo();
            VisitDetail.OperationStatusInfo operationStatusInfo = new VisitDetail.OperationStatusInfo();

            basicInfo.bizCircleType = NullSafeUtil.intOrZero(bizInfo.bizCircleType());
            basicInfo.brandImage = bizInfo.industrialAreaName();
            basicInfo.brandId = NullSafeUtil.intOrZero(bizInfo.bizCircleType());
            basicInfo.satisfyTruckNum = NullSafeUtil.intOrZero(bizInfo.outsideStationLaneNum());
            basicInfo.position = NullSafeUtil.intOrZero(bizInfo.outsideStationIsolationZone());
            basicInfo.positionName = bizInfo.outsideStationLaneImgUrl();
            basicInfo.outsideStationLaneNum = NullSafeUtil.intOrZero(bizInfo.satisfyTruckNum());
            basicInfo.lat = NullSafeUtil.doubleOrZero(bizInfo.stationWidth());
            basicInfo.lng = NullSafeUtil.doubleOrZero(bizInfo.stationDepth());
            basicInfo.status = NullSafeUtil.intOrZero(bizInfo.dieselGunsNum());
            basicInfo.outsideStationIsolationZone = NullSafeUtil.intOrZero(bizInfo.brandId());
            basicInfo.stationDepth = bizInfo.brandImage();
            basicInfo.stationWidth = bizInfo.otherBrandName();
            basicInfo.isCeiling = bizInfo.isCeiling();

            List<VisitDetailQuery.RoadInfo> roadInfos = visitData.roadInfos();
            if (!CollectionsUtil.isEmpty(roadInfos)) {
                // Any road info overwrites brandId with the first road's id. The int cast keeps
                // only the low 32 bits of the long.
                basicInfo.brandId = (int) NullSafeUtil.longOrZero(roadInfos.get(0).id());
                List<RoadInfoMode> roadInfoList = new ArrayList<>();
                for (VisitDetailQuery.RoadInfo roadInfo : roadInfos) {
                    RoadInfoMode roadInfoMode = new RoadInfoMode();
                    roadInfoMode.roadType = roadInfo.roadType();
                    roadInfoMode.roadCode = roadInfo.roadCode();
                    roadInfoMode.roadName = roadInfo.roadName();
                    // The province and city strings must be numeric. A null or malformed one
                    // throws, aborting the whole toVisitDetail call.
                    roadInfoMode.startProvince = Long.parseLong(roadInfo.startProvince());
                    roadInfoMode.startCity = Long.parseLong(roadInfo.startCity());
                    roadInfoMode.endProvince = Long.parseLong(roadInfo.endProvince());
                    roadInfoMode.endCity = Long.valueOf(roadInfo.endCity());
                    roadInfoMode.roadTrafficFlow = roadInfo.roadTrafficFlow();
                    roadInfoMode.loopDirection = roadInfo.loopDirection();
                    roadInfoMode.positionType = NullSafeUtil.intOrZero(roadInfo.positionType());
                    roadInfoList.add(roadInfoMode);
                }
                basicInfo.roadInfoList = roadInfoList;
            }

            // The cast truncates toward zero, so 123.9 becomes 123.
            operationStatusInfo.avgDailySalesEvaluation =
                    (int) NullSafeUtil.doubleOrZero(bizInfo.avgDailySalesEvaluation());
            operationStatusInfo.declineReason = bizInfo.declineReason();
            operationStatusInfo.businessStatus = bizInfo.businessStatus();
            operationStatusInfo.businessStatusImgUrl = bizInfo.businessStatusImgUrl();
            operationStatusInfo.bizCircleStatus = bizInfo.bizCircleStatus();
            operationStatusInfo.bizCircleStatusImgUrl = bizInfo.bizCircleStatusImgUrl();
            operationStatusInfo.otherBizCircleStatus = bizInfo.otherBizCircleStatus();
            operationStatusInfo.cooperateDemand = bizInfo.cooperateDemand();
            operationStatusInfo.otherCooperateDemand = bizInfo.otherCooperateDemand();
            operationStatusInfo.serviceStartTime = bizInfo.serviceStartTime();
            operationStatusInfo.serviceEndTime = bizInfo.serviceEndTime();

            detail.basicInfo = basicInfo;
            detail.operationStatusInfo = operationStatusInfo;
        }
    }

    private void fillSignInfo(VisitDetail detail, VisitDetailQuery.Visit1 visitData) {
        VisitDetailQuery.SignInfo vsi = visitData.signInfo();
        if (vsi != null) {
            // willSign changes only when isSign is present, and is true only for the value 1; 0 or
            // 2 give false.
            if (vsi.isSign() != null) {
                detail.willSign = NullSafeUtil.intOrZero(vsi.isSign()) == 1;
            }
            detail.signReason = vsi.signReason();
            detail.willRenewal = vsi.isRenewal();
            detail.renewalReason = vsi.renewalReason();
            detail.onlineReason = vsi.waitingOnlineReason();
            detail.offlineReason = vsi.offlineReason();
            detail.problem = vsi.difficultOfManage();
            detail.purpose = vsi.purpose();
            detail.purposeList = vsi.purposeList();
        }
    }

    /**
     * materialDetails is set only when the material node exists. It then always holds a list,
     * which may be empty.
     */
    private void fillMaterialDetails(VisitDetail detail, VisitDetailQuery.Visit1 visitData) {
        VisitDetailQuery.Material vm = visitData.material();
        if (vm != null) {
            List<MaterialImg> imgList = new ArrayList<>();
            List<VisitDetailQuery.Item> items = vm.items();
            if (!CollectionsUtil.isEmpty(items)) {
                for (VisitDetailQuery.Item i : items) {
                    MaterialImg mi = new MaterialImg();
                    mi.type = (int) NullSafeUtil.longOrZero(i.type());
                    mi.subType = (int) NullSafeUtil.longOrZero(i.subType());
                    // A missing status defaults to 1 rather than 0; a present status is copied as
                    // is.
                    mi.status = i.status() == null ? 1 : NullSafeUtil.intOrZero(i.status());
                    mi.remark = i.cancelReason();
                    List<String> imgUrls = new ArrayList<>();
                    if (!CollectionsUtil.isEmpty(i.images())) {
                        for (VisitDetailQuery.Image im : i.images()) {
                            imgUrls.add(im.imgUrl());
                        }
                    }
                    mi.imgUrlList = imgUrls;
                    // latestUpdateTime must be a numeric string. It is parsed to a long, then
                    // formatted with the pattern shown, and null text throws.
                    mi.latestUpdateTime = DateTimeUtil.format(Long.parseLong(i.latestUpdateTime()),
                            "yyyy-MM-dd HH:mm:ss");
                    imgList.add(mi);
                }
            }

            MaterialDetails materialDetails = new MaterialDetails();
            materialDetails.materialId = vm.id();
            materialDetails.materialList = imgList;
            detail.materialDetails = materialDetails;
        }
    }

    private void fillGatherInfo(VisitDetail detail, VisitDetailQuery.Visit1 visitData) {
        // gatherInfo stays unset when there are no gather price details.
        if (CollectionsUtil.isEmpty(visitData.gatherPriceDetails())) {
            return;
        }

        GsGatherInfo gatherInfo = new GsGatherInfo();
        gatherInfo.mainGs = 1;
        // gasStation and its id are dereferenced directly here, so gather details on a visit
        // without a station, or with a null station id, throw NullPointerException.
        gatherInfo.gsId = visitData.gasStation().id().toString();
        gatherInfo.gsName = visitData.gasStation().name();
        gatherInfo.oilPriceInfoList = new ArrayList<>();
        for (VisitDetailQuery.GatherPriceDetail gpd : visitData.gatherPriceDetails()) {
            GsOilPriceInfo oilPriceInfo = new GsOilPriceInfo();
            // Null prices leave the GsOilPriceInfo defaults in place instead of overwriting them.
            if (gpd.oilMachinePrice() != null) {
                oilPriceInfo.retailPrice = gpd.oilMachinePrice();
            }
            oilPriceInfo.productName = gpd.specName();
            oilPriceInfo.oilMachineImgs = gpd.oilMachineImgs();
            if (gpd.finalPrice() != null) {
                oilPriceInfo.realPrice = gpd.finalPrice();
            }
            gatherInfo.oilPriceInfoList.add(oilPriceInfo);
        }

        detail.gatherInfo = gatherInfo;
    }
}
