/*
 * Builds a paged VisitListQuery for an employee in one of two list modes, ZONE or BD, each driven
 * by its own parameter holder. It then converts the reply into a PageResponse of VisitRecord. In
 * both builders a numeric field of -1 or an empty text field leaves that filter out. The
 * employeeId constructor argument always fills the query's top-level variable, separately from any
 * employee filter inside the input.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.text.TextUtils;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.VisitListQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.type.PageInput;
import com.solnorix.type.VisitListQuery2;
import com.solnorix.type.VisitListType;

import java.util.ArrayList;
import java.util.List;

public abstract class VisitListRequest extends GasGraphQLQuery<VisitListQuery.Data> {


    public VisitListRequest(ZoneVisitListParams params, long employeeId) {
        super(buildZoneQuery(params, employeeId));
    }

    public VisitListRequest(BdVisitListParams params, long employeeId) {
        super(buildBdQuery(params, employeeId));
    }

    /**
     * ZONE mode sends keyword as the station-name filter and gasStationId as the input's employee
     * id. zoneName is sent as both time bounds, and only when it is non-empty.
     */
    private static Operation buildZoneQuery(ZoneVisitListParams params, long employeeId) {
        PageInput pageInput = PageInput.newBuilder()
                .setPn(params.pageNo)
                .setPs(params.pageSize)
                .build();

        VisitListQuery2.VisitListQueryBuilder builder = VisitListQuery2.newBuilder()
                .setVisitListType(VisitListType.ZONE)
                .setPageInput(pageInput);

        if (!TextUtils.isEmpty(params.keyword)) {
            builder.setGasStationName(params.keyword);
        }
        if (params.validFlag != -1) {
            builder.setIsValid(params.validFlag);
        }
        // A single zone id is wrapped in a one-element list, so zoneId 42 becomes [42].
        if (params.zoneId != -1) {
            List<Long> zoneIds = new ArrayList<>();
            zoneIds.add(params.zoneId);
            builder.setZoneIds(zoneIds);
        }
        if (params.gasStationId != -1) {
            builder.setEmployeeId(params.gasStationId);
        }
        if (!TextUtils.isEmpty(params.zoneName)) {
            builder.setStartTime(params.zoneName).setEndTime(params.zoneName);
        }

        return VisitListQuery.builder()
                .setEmployeeId(employeeId)
                .setInput(builder.build())
                .build();
    }

    /**
     * BD mode always sends formatted start and end times. Keyword, validity, zone and visitor are
     * optional filters.
     */
    private static Operation buildBdQuery(BdVisitListParams params, long employeeId) {
        PageInput pageInput = PageInput.newBuilder()
                .setPn(params.pageNo)
                .setPs(params.pageSize)
                .build();

        VisitListQuery2.VisitListQueryBuilder builder = VisitListQuery2.newBuilder()
                .setPageInput(pageInput)
                .setVisitListType(VisitListType.BD)
                .setStartTime(DashboardDateUtil.formatDate(params.startTime))
                .setEndTime(DashboardDateUtil.formatDate(params.endTime));

        if (!TextUtils.isEmpty(params.keyword)) {
            builder.setGasStationName(params.keyword);
        }
        if (params.validFlag != -1) {
            builder.setIsValid(params.validFlag);
        }
        // The single zoneIds value is wrapped into a one-element list, as in ZONE mode.
        if (params.zoneIds != -1) {
            List<Long> zoneIds = new ArrayList<>();
            zoneIds.add(params.zoneIds);
            builder.setZoneIds(zoneIds);
        }
        // visitorId fills the input's employee filter, while the outer employeeId stays on the
        // query variable.
        if (params.visitorId != -1) {
            builder.setEmployeeId(params.visitorId);
        }

        return VisitListQuery.builder()
                .setEmployeeId(employeeId)
                .setInput(builder.build())
                .build();
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<VisitListQuery.Data>>() {
        };
    }

    /**
     * Reads employee, visits, pageInfo and data without null checks, so any missing node throws
     * NullPointerException. The visitor of each record is also dereferenced directly; a record
     * without an address keeps a null address.
     */
    protected PageResponse<VisitRecord> toPageResponse(VisitListQuery.Data responseData) {
        PageResponse<VisitRecord> response = new PageResponse<>();
        response.pn = responseData.employee().visits().pageInfo().pn();
        response.ps = responseData.employee().visits().pageInfo().ps();
        response.tc = responseData.employee().visits().pageInfo().tc();

        List<VisitRecord> visitRecordList = new ArrayList<>();
        for (VisitListQuery.Datum datum : responseData.employee().visits().data()) {
            VisitRecord record = new VisitRecord();
            // Null id, isValid, hasAccompanyVisit and intention become 0. gasStationId is unboxed
            // directly, so a station with a null id throws.
            record.id = datum.id() == null ? 0 : datum.id();
            if (datum.gasStation() != null) {
                record.gasStationName = datum.gasStation().name();
                record.gasStationId = datum.gasStation().id();
            }
            record.isValid = datum.isValid() == null ? 0 : datum.isValid();
            record.hasPayVisit = datum.hasAccompanyVisit() == null ? 0 : datum.hasAccompanyVisit();
            record.address = datum.address() == null ? null : datum.address().address();
            record.visitorName = datum.visitor().name();
            // Time strings must be numeric; null or malformed text throws NumberFormatException
            // for the whole page.
            record.visitStartTime = Long.parseLong(datum.visitStartTime());
            record.visitEndTime = Long.parseLong(datum.visitEndTime());
            record.createTime = Long.parseLong(datum.createTime());
            record.intention = datum.intention() == null ? 0 : datum.intention();
            record.content = datum.content();
            visitRecordList.add(record);
        }
        response.setDatas(visitRecordList);
        return response;
    }

    /**
     * Numeric fields default to 0, not -1, so a fresh instance sends validFlag 0, zoneId 0 and
     * gasStationId 0 as real filters. Set -1 to skip any of them.
     */
    public static class ZoneVisitListParams {
        public int pageNo;
        public int pageSize;
        public String keyword;
        public long zoneId;
        public String zoneName;
        public long gasStationId;
        public int validFlag;
    }

    /**
     * Same defaults rule as ZoneVisitListParams: zoneIds, visitorId and validFlag must be set to
     * -1 to skip them. startTime and endTime are always formatted and sent.
     */
    public static class BdVisitListParams {
        public int pageNo;
        public int pageSize;
        public String keyword;
        public long zoneIds;
        public long visitorId;
        public long startTime;
        public long endTime;
        public int validFlag;
    }
}
