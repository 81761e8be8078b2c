/*
 * Builds a paged AccompanyListQuery operation for one employee and converts its result into a
 * PageResponse of AccompanyRecord. The two constructors differ only in how the date range is
 * given. One takes epoch values, which are formatted through DashboardDateUtil, and the other
 * takes a ready date string used as both start and end. Each builder is static and returns an
 * Operation that the constructor hands to GasGraphQLQuery. The protected toPageResponse is left
 * for subclasses of this abstract class to apply to the response Data.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.text.TextUtils;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.AccompanyListQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.type.AccompanyInput;
import com.solnorix.type.PageInput;

import java.util.ArrayList;
import java.util.List;

public abstract class AccompanyListRequest extends GasGraphQLQuery<AccompanyListQuery.Data> {

    /**
     * Both time bounds are always formatted and sent. The keyword and validFlag filters are sent
     * only when the checks in the builder let them through.
     */
    public AccompanyListRequest(int pageSize, int pageNo, String keyword, long visitorId, int validFlag, long startTime, long endTime) {
        super(buildAccompanyQuery(pageSize, pageNo, keyword, visitorId, validFlag, startTime, endTime));
    }

    public AccompanyListRequest(int pageSize, int pageNo, String keyword, long visitorId, int validFlag, String dateText) {
        super(buildAccompanyQueryWithText(pageSize, pageNo, keyword, visitorId, validFlag, dateText));
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<AccompanyListQuery.Data>>() {
        };
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists. visitorId
     * goes into both the top-level query variable and the AccompanyInput.
     */
    private static Operation buildAccompanyQuery(int pageSize, int pageNo, String keyword, long visitorId, int validFlag, long startTime, long endTime) {
        PageInput pageInput = PageInput.newBuilder()
                .setPn(pageNo)
                .setPs(pageSize)
                .build();

        AccompanyInput.AccompanyInputBuilder builder = AccompanyInput.newBuilder()
                .setEmployeeId(visitorId)
                .setPageInput(pageInput)
                .setStartTime(DashboardDateUtil.formatDate(startTime))
                .setEndTime(DashboardDateUtil.formatDate(endTime));
        // A null or empty keyword leaves the field unset, so no keyword filter is applied.
        if (!TextUtils.isEmpty(keyword)) {
            builder.setKeyword(keyword);
        }
        // -1 means no validity filter. Any other value, such as 0 or 1, is passed through
        // unchanged.
        if (validFlag != -1) {
            builder.setIsValid(validFlag);
        }
        return AccompanyListQuery.builder()
                .setEmployeeId(visitorId)
                .setInput(builder.build())
                .build();
    }

    private static Operation buildAccompanyQueryWithText(int pageSize, int pageNo, String keyword, long visitorId, int validFlag, String dateText) {
        PageInput pageInput = PageInput.newBuilder()
                .setPn(pageNo)
                .setPs(pageSize)
                .build();

        AccompanyInput.AccompanyInputBuilder builder = AccompanyInput.newBuilder()
                .setEmployeeId(visitorId)
                .setPageInput(pageInput);

        if (!TextUtils.isEmpty(keyword)) {
            builder.setKeyword(keyword);
        }
        if (validFlag != -1) {
            builder.setIsValid(validFlag);
        }
        // When dateText is null or empty, no time bounds are set at all. Otherwise the same string
        // bounds both ends, so "2020-01-05" selects that single value for start and end.
        if (!TextUtils.isEmpty(dateText)) {
            builder.setStartTime(dateText).setEndTime(dateText);
        }
        return AccompanyListQuery.builder()
                .setEmployeeId(visitorId)
                .setInput(builder.build())
                .build();
    }

    /**
     * Follows employee, accompanyVisits, pageInfo and data with no null checks, so a missing node
     * throws NullPointerException. gasStation is the only optional node per record, and a null
     * visitor also throws.
     */
    protected PageResponse<AccompanyRecord> toPageResponse(AccompanyListQuery.Data responseData) {
        PageResponse<AccompanyRecord> response = new PageResponse<>();
        response.ps = responseData.employee().accompanyVisits().pageInfo().ps();
        response.pn = responseData.employee().accompanyVisits().pageInfo().pn();
        response.tc = responseData.employee().accompanyVisits().pageInfo().tc();

        List<AccompanyRecord> list = new ArrayList<>();
        for (AccompanyListQuery.Datum datum : responseData.employee().accompanyVisits().data()) {
            AccompanyRecord record = new AccompanyRecord();
            record.id = datum.id();
            if (datum.gasStation() != null) {
                record.gasStationName = datum.gasStation().name();
            }
            record.isValid = datum.isValid();
            record.visitorName = datum.visitor().name();
            // Times arrive as strings; Long.parseLong throws NumberFormatException on null or
            // non-numeric text, which aborts the whole page conversion.
            record.visitStartTime = Long.parseLong(datum.visitStartTime());
            record.visitEndTime = Long.parseLong(datum.visitEndTime());
            record.createTime = Long.parseLong(datum.createTime());
            list.add(record);
        }
        response.setDatas(list);
        return response;
    }
}
