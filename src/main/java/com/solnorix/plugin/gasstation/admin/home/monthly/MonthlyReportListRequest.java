/*
 * Fetches one page of monthly report records from the list-by-user-id path on the report domain.
 * It sends no params of its own and parses the reply as a PageResponse of GsMonthlyReportBean
 * through a TypeToken that keeps the generic type.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

public class MonthlyReportListRequest extends GuardedHttpTask<PageResponse<GsMonthlyReportBean>> {

    protected MonthlyReportListRequest() {
        super(
                ApiConfig.REPORT_DOMAIN,
                "/mobile/month-report-record/list-by-user-id",
                null,
                new TypeToken<PageResponse<GsMonthlyReportBean>>() {
                }.getType()
        );
    }
}
