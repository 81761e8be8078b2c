/*
 * Base for GraphQL queries that list the current organization's employees over a date range,
 * optionally narrowed to one employee. The operation is built once in the constructor, and
 * subclasses handle the response. toSalesmanInfos turns that response into entries carrying only
 * id and real name.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.EmployeesByCurrentOrgQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.type.EmployeeFilterInput;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CurrentOrgEmployeesBaseQuery extends
        GasGraphQLQuery<EmployeesByCurrentOrgQuery.Data> {

    public CurrentOrgEmployeesBaseQuery(long start, long end, long employeeId) {
        super(buildQuery(start, end, employeeId));
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<EmployeesByCurrentOrgQuery.Data>>() {
        };
    }
    private static Operation buildQuery(long start, long end, long employeeId) {
        // start and end are epoch milliseconds reduced to a day string, so any time of day within
        // them is dropped.
        String startTimeString = DateTimeUtil.format(start, "yyyy-MM-dd");
        String endTimeString = DateTimeUtil.format(end, "yyyy-MM-dd");

        EmployeeFilterInput.Builder filter = EmployeeFilterInput.builder()
                .startDate(startTimeString)
                .endDate(endTimeString);

        // -1 means no employee filter, so the query is not narrowed to one person.
        if (employeeId != -1) {
            filter.employeeId(employeeId);
        }

        return EmployeesByCurrentOrgQuery.builder()
                .filter(filter.build())
                .build();
    }

    /**
     * Produces one entry per employee, in response order; data.employees() is iterated directly
     * and must not be null.
     */
    protected List<SalesmanInfo> toSalesmanInfos(EmployeesByCurrentOrgQuery.Data data) {
        List<SalesmanInfo> salesmanInfoList = new ArrayList<>();

        for (EmployeesByCurrentOrgQuery.Employee e : data.employees()) {
            SalesmanInfo salesmanInfo = new SalesmanInfo();
            salesmanInfo.id = e.id();
            salesmanInfo.realname = e.realName();
            salesmanInfoList.add(salesmanInfo);
        }
        return salesmanInfoList;
    }
}
