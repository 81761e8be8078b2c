/*
 * Pages through reportable visits with ReportableVisitsQuery and converts each page into a
 * PageResponse of ReportErrorItem rows with formatted times. The constructor turns the page
 * number, page size and an optional name into the query input. toReportPage is for subclasses to
 * call on the decoded data.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.ReportableVisitsQuery;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportErrorItem;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.type.EmployeePageInput;
import com.solnorix.type.PageInput;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ReportableVisitsRequest
        extends GasGraphQLQuery<ReportableVisitsQuery.Data> {

    public ReportableVisitsRequest(int pn, int ps, String stationName) {
        super(buildVisitQuery(pn, ps, stationName));
    }

    /**
     * pn and ps go into a PageInput, which the EmployeePageInput then wraps.
     */
    private static Operation buildVisitQuery(int pn, int ps, String stationName) {
        PageInput pageInput =
                PageInput
                        .newBuilder()
                        .setPs(ps)
                        .setPn(pn)
                        .build();
        EmployeePageInput.EmployeePageInputBuilder employeePageInputBuilder =
                EmployeePageInput
                        .newBuilder()
                        .setPageInput(pageInput);
        // stationName is sent as the employee-name filter, and only when it is non-empty; null or
        // an empty string leaves the filter unset.
        if (StringUtil.isNotEmpty(stationName)) {
            employeePageInputBuilder.setEmployeeName(stationName);
        }
        EmployeePageInput employeePageInput = employeePageInputBuilder.build();
        return ReportableVisitsQuery
                .builder()
                .input(employeePageInput)
                .build();
    }

    @Override
    public TypeToken getResponseType() {

        return new TypeToken<Response<ReportableVisitsQuery.Data>>() {
        };
    }

    /**
     * Copies pn, ps and tc straight from pageInfo and keeps the visit order of the response.
     */
    protected PageResponse<ReportErrorItem> toReportPage(ReportableVisitsQuery.Data data) {
        PageResponse<ReportErrorItem> response = new PageResponse<>();
        response.pn = data.reportableVisits().pageInfo().pn();
        response.ps = data.reportableVisits().pageInfo().ps();
        response.tc = data.reportableVisits().pageInfo().tc();
        List<ReportErrorItem> items = new ArrayList<>();
        for (ReportableVisitsQuery.Datum datum : data.reportableVisits().data()) {
            ReportErrorItem item = new ReportErrorItem();
            item.id = datum.id();
            // A visit with no gas station keeps gasStationName null.
            if (datum.gasStation() != null) {
                item.gasStationName = datum.gasStation().name();
            }

            item.isValid = datum.isValid();
            // The accompany-visit flag and the intention are stored as their toString text.
            item.hasPayVisit = datum.hasAccompanyVisit().toString();
            item.visitorName = datum.visitor().name();
            // Each time string is parsed to a long and rendered with the yyyy-MM-dd HH:mm:ss
            // pattern; a non-numeric string throws NumberFormatException.
            item.visitStartTime = DateTimeUtil.format(Long.parseLong(datum.visitStartTime()), "yyyy-MM-dd HH:mm:ss");
            item.visitEndTime = DateTimeUtil.format(Long.parseLong(datum.visitEndTime()), "yyyy-MM-dd HH:mm:ss");
            item.createTime = DateTimeUtil.format(Long.parseLong(datum.createTime()), "yyyy-MM-dd HH:mm:ss");
            item.intention = datum.intention().toString();
            items.add(item);
        }
        // setDatas receives the converted list, which is empty when the page has no visits.
        response.setDatas(items);
        return response;
    }

}
