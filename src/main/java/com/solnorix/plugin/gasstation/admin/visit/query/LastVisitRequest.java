/*
 * Fetches the latest visit of one gas station through the LastVisitQuery GraphQL operation and
 * maps the nested result into a VisitDetail. The constructor builds the operation from the station
 * id, and getResponseType tells the base query how to decode the reply. The class is abstract, so
 * callers subclass it and call toVisitDetail on the decoded data. Each nested block of the result
 * is read only when it is present.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.LastVisitQuery;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.utils.NullSafeUtil;
import com.solnorix.type.GasStationIdInput;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LastVisitRequest
        extends GasGraphQLQuery<LastVisitQuery.Data> {

    public LastVisitRequest(Long gasStationId) {
        super(buildLastVisitQuery(gasStationId));
    }

    /**
     * Wraps the id in a GasStationIdInput, which is the input type the query builder accepts.
     */
    private static Operation buildLastVisitQuery(Long gasStationId) {
        GasStationIdInput input = GasStationIdInput
                .newBuilder()
                .setGasStationId(gasStationId)
                .build();
        return LastVisitQuery
                .builder()
                .input(input)
                .build();
    }

    /**
     * The anonymous subclass keeps Response<LastVisitQuery.Data> as a full generic type for
     * decoding.
     */
    @Override
    public TypeToken getResponseType() {

        return new TypeToken<Response<LastVisitQuery.Data>>() {
        };
    }

    /**
     * Always returns a VisitDetail. When lastVisit, visit, bizInfo or mobileGsMaterial is null,
     * the matching fields keep their default values.
     */
    public VisitDetail toVisitDetail(LastVisitQuery.Data data) {

        VisitDetail visitDetail = new VisitDetail();

        LastVisitQuery.LastVisit lastVisit = data.lastVisit();

        if (lastVisit != null) {

            LastVisitQuery.Visit visit = lastVisit.visit();

            if (visit != null) {
                // createTime is parsed as it arrives, while the two entry times below fall back to
                // "0" when null, so a missing entry time becomes 0L.
                visitDetail.createTime = Long.parseLong(visit.createTime());

                visitDetail.gsBaseInfoEntryTime =
                        Long.parseLong(visit.gsBaseInfoEntryTime() == null ? "0" : visit.gsBaseInfoEntryTime());

                visitDetail.gsMaterialsEntryTime =
                        Long.parseLong(visit.gsMaterialsEntryTime() != null ? visit.gsMaterialsEntryTime() : "0");

                LastVisitQuery.BizInfo bizInfo = visit.bizInfo();
                if (bizInfo != null) {

                    // basicInfo is attached without any fields set here.
                    VisitDetail.BasicInfo basicInfo = new VisitDetail.BasicInfo();

                    VisitDetail.OperationStatusInfo operationStatusInfo = new VisitDetail.OperationStatusInfo();

                    // The cast drops the fraction, so 12.7 becomes 12, and a null evaluation
                    // becomes 0.
                    operationStatusInfo.avgDailySalesEvaluation = (int) NullSafeUtil.doubleOrZero(bizInfo.avgDailySalesEvaluation());
                    operationStatusInfo.declineReason = bizInfo.declineReason();
                    operationStatusInfo.businessStatus = bizInfo.businessStatus();
                    operationStatusInfo.businessStatusImgUrl = bizInfo.businessStatusImgUrl();
                    operationStatusInfo.bizCircleStatus = bizInfo.bizCircleStatus();
                    operationStatusInfo.bizCircleStatusImgUrl = bizInfo.bizCircleStatusImgUrl();
                    operationStatusInfo.cooperateDemand = bizInfo.cooperateDemand();
                    operationStatusInfo.otherCooperateDemand = bizInfo.otherCooperateDemand();
                    operationStatusInfo.serviceStartTime = bizInfo.serviceStartTime();
                    operationStatusInfo.serviceEndTime = bizInfo.serviceEndTime();

                    visitDetail.basicInfo = basicInfo;
                    visitDetail.operationStatusInfo = operationStatusInfo;
                }

                LastVisitQuery.MobileGsMaterial material = visit.mobileGsMaterial();

                if (material != null) {

                    // The list stays empty when materialList is null or empty, but materialDetails
                    // is still built and attached below.
                    List<MaterialImg> materialImgs = new ArrayList<>();

                    List<LastVisitQuery.Material> materialList = material.materialList();

                    if (!CollectionsUtil.isEmpty(materialList)) {
                        for (LastVisitQuery.Material materialItem : materialList) {
                            MaterialImg materialImg = new MaterialImg();

                            // type and subType become 0 when null.
                            materialImg.type = NullSafeUtil.intOrZero(materialItem.type());
                            materialImg.subType = NullSafeUtil.intOrZero(materialItem.subType());
                            // A null status becomes 1, not the 0 that intOrZero would give.
                            materialImg.status = materialItem.status() == null
                                    ? 1
                                    : NullSafeUtil.intOrZero(materialItem.status());
                            materialImg.remark = materialItem.remark();
                            materialImg.imgUrls = materialItem.imgUrls();
                            materialImg.auditContent = materialItem.auditContent();

                            materialImgs.add(materialImg);
                        }
                    }

                    MaterialDetails materialDetails = new MaterialDetails();

                    // gasStationId comes from the material block, not from the constructor's id,
                    // and is 0 when null.
                    materialDetails.gasStationId = NullSafeUtil.longOrZero(material.gasStationId());
                    materialDetails.materialList = materialImgs;
                    // visitIsEdit is filled from the response's visitIsAdd field and is 0 when
                    // null.
                    materialDetails.visitIsEdit = NullSafeUtil.intOrZero(material.visitIsAdd());
                    materialDetails.source = material.source();

                    visitDetail.materialDetails = materialDetails;
                }
            }

        }

        return visitDetail;
    }
}
