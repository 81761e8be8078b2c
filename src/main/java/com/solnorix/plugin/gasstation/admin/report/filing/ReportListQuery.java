/*
 * Fetches one page of filings through the ReportsQuery GraphQL operation and converts the result
 * into a PageResponse of ReportListItem. The class is abstract: a subclass, such as the one built
 * in ReportList, supplies the success and failure callbacks and calls toPageResponse on the data
 * it receives. getResponseType tells the base query which Gson type to parse the reply into.
 */
package com.solnorix.plugin.gasstation.admin.report.filing;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.ReportsQuery;
import com.solnorix.plugin.gasstation.admin.report.bean.ReportListItem;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.type.PageInput;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ReportListQuery extends GasGraphQLQuery<ReportsQuery.Data> {

    /**
     * buildQuery is static because it runs inside the super call, where instance methods cannot
     * yet be used.
     */
    protected ReportListQuery(int page, int pageSize) {
        super(buildQuery(page, pageSize));
    }

    private static Operation buildQuery(int page, int pageSize) {
        PageInput pageInput = PageInput.newBuilder().setPn(page).setPs(pageSize).build();
        return ReportsQuery.builder().pageInput(pageInput).build();
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<ReportsQuery.Data>>() {
        };
    }

    protected PageResponse<ReportListItem> toPageResponse(ReportsQuery.Data data) {
        PageResponse<ReportListItem> response = new PageResponse<>();
        // Page number, page size and total count are copied unchanged from the server's pageInfo.
        response.tc = data.reports().pageInfo().tc();
        response.ps = data.reports().pageInfo().ps();
        response.pn = data.reports().pageInfo().pn();

        List<ReportListItem> items = new ArrayList<>();
        for (ReportsQuery.Datum datum : data.reports().data()) {
            ReportListItem item = new ReportListItem();
            item.id = datum.id();
            item.filingType = datum.type();
            item.filingName = datum.name();
            // startTime and createTime must be numeric strings; Long.parseLong throws
            // NumberFormatException on null or non-digits, which ends the whole conversion.
            item.startTime = DateTimeUtil.format(Long.parseLong(datum.startTime()),
                    "yyyy-MM-dd HH:mm:ss");
            // endTime is optional; when it is absent item.endTime stays null.
            if (datum.endTime() != null) {
                item.endTime = DateTimeUtil.format(Long.parseLong(datum.endTime()),
                        "yyyy-MM-dd HH:mm:ss");
            }
            item.createTime = DateTimeUtil.format(Long.parseLong(datum.createTime()),
                    "yyyy-MM-dd HH:mm:ss");
            item.participatorName = datum.participator().name();
            item.auditReason = datum.auditReason();
            item.auditStatus = datum.auditStatus();
            items.add(item);
        }
        response.setDatas(items);
        return response;
    }


}
