/*
 * Loads one accompanied visit over GraphQL and converts the result into an AccompanyVisitDetail.
 * The constructor builds the query from an IdInput before super runs, so each instance is bound to
 * one id, and getResponseType gives the type for reading the Apollo Response. toVisitDetail fills
 * the outer model from the visit's own fields, and fills parentVisitorName and payVisit from the
 * first entry of details.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.request;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.AccompanyDetailQuery;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.AccompanyVisitDetail;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;
import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.utils.NullSafeUtil;
import com.solnorix.type.IdInput;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Http请求
 */

public abstract class AccompanyDetailRequest extends GasGraphQLQuery<AccompanyDetailQuery.Data> {

    public AccompanyDetailRequest(Long id) {
        super(buildDetailCall(id));
    }

    /**
     * Static because it is called inside super(...), before the instance exists.
     */
    private static Operation buildDetailCall(Long id) {
        IdInput idInput = IdInput.newBuilder().setId(id).build();
        return AccompanyDetailQuery.newBuilder().id(idInput).build();
    }


    @Override
    public TypeToken getResponseType() {
        // The empty anonymous subclass keeps the full generic type
        // Response<AccompanyDetailQuery.Data> at runtime.
        return new TypeToken<Response<AccompanyDetailQuery.Data>>() {
        };
    }

    /**
     * 将 Data 转化为 AccompanyVisitDetail
     */
    public AccompanyVisitDetail toVisitDetail(AccompanyDetailQuery.Data accompanyDetailQueryData) {
        // details must hold at least one entry, since get(0) throws on an empty list; later
        // entries are ignored.
        List<AccompanyDetailQuery.Detail> details = accompanyDetailQueryData.visit().details();
        AccompanyDetailQuery.Detail visit0Detail = details.get(0);
        AccompanyVisitDetail accompanyVisitDetail = new AccompanyVisitDetail();
        accompanyVisitDetail.parentVisitorName = visit0Detail.visitor().name();
        accompanyVisitDetail.isValid = accompanyDetailQueryData.visit().visit().isValid();
        // A null intention keeps the default -1.
        if (accompanyDetailQueryData.visit().visit().intention() != null)
            accompanyVisitDetail.intention = accompanyDetailQueryData.visit().visit().intention();
        AccompanyDetailQuery.SignInfo signInfo = accompanyDetailQueryData.visit().visit().signInfo();
        // Without signInfo the sign and renewal fields stay null and willSign stays false.
        if (signInfo != null) {
            accompanyVisitDetail.purpose = signInfo.purpose();
            accompanyVisitDetail.purposeList = signInfo.purposeList();
            // Only the value 1 maps to true, so 0 or 2 give false; a null isSign leaves willSign
            // false.
            if (signInfo.isSign() != null)
                accompanyVisitDetail.willSign = NullSafeUtil.intOrZero(signInfo.isSign()) == 1;
            accompanyVisitDetail.signReason = signInfo.signReason();
            accompanyVisitDetail.willRenewal = signInfo.isRenewal();
            accompanyVisitDetail.renewalReason = signInfo.renewalReason();
        }
        // A null gsStatus keeps GsStatus.UNKNOWN.
        if (accompanyDetailQueryData.visit().visit().gsStatus() != null)
            accompanyVisitDetail.status = GsStatus.getGsStatus(accompanyDetailQueryData.visit().visit().gsStatus());
        accompanyVisitDetail.suggestion = accompanyDetailQueryData.visit().visit().suggestion();
        accompanyVisitDetail.content = accompanyDetailQueryData.visit().visit().content();
        // Times arrive as strings, e.g. "1500" becomes 1500L; a null or non-numeric string throws
        // NumberFormatException and aborts the conversion.
        accompanyVisitDetail.visitStartTime = Long.parseLong(accompanyDetailQueryData.visit().visit().visitStartTime());
        accompanyVisitDetail.visitEndTime = Long.parseLong(accompanyDetailQueryData.visit().visit().visitEndTime());
        accompanyVisitDetail.createTime = Long.parseLong(accompanyDetailQueryData.visit().visit().createTime());
        accompanyVisitDetail.imgUrlList = accompanyDetailQueryData.visit().visit().visitPhotos();

        AccompanyVisitDetail.Visit visit = new AccompanyVisitDetail.Visit();
        visit.stage = visit0Detail.stage();
        visit.isKp = visit0Detail.isKeyPerson();
        // position() and address() are read without null checks, so the first detail needs both;
        // duty and the interviewee fields are not filled here.
        visit.dutyName = visit0Detail.position().name();
        visit.isValid = visit0Detail.isValid();
        visit.intention = visit0Detail.intention();
        // visitStartTime, visitEndTime and createTime of payVisit are each parsed from the
        // matching field of the first detail.
        visit.visitStartTime = Long.parseLong(visit0Detail.visitStartTime());
        visit.visitEndTime = Long.parseLong(visit0Detail.visitEndTime());
        visit.createTime = Long.parseLong(visit0Detail.createTime());
        visit.address = visit0Detail.address().address();
        visit.content = visit0Detail.content();
        List<AccompanyDetailQuery.VisitStationLabel> visitStationLabels = visit0Detail.visitStationLabels();
        // With no labels, visitLabelList stays null rather than empty.
        if (!CollectionsUtil.isEmpty(visitStationLabels)) {
            visit.visitLabelList = new ArrayList<>();
            for (AccompanyDetailQuery.VisitStationLabel visitStationLabel : visitStationLabels) {
                // Null entries are skipped, e.g. [a, null, b] yields two labels.
                if (visitStationLabel == null)
                    continue;
                VisitLabel label = new VisitLabel();
                // A missing labelId becomes 0; notNull is not set and stays false.
                label.labelId = NullSafeUtil.longOrZero(visitStationLabel.labelId());
                label.labelName = visitStationLabel.labelName();
                visit.visitLabelList.add(label);
            }
        }
        accompanyVisitDetail.payVisit = visit;
        return accompanyVisitDetail;
    }

}
