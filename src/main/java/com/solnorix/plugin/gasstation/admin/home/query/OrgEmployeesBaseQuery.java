/*
 * Base for GraphQL queries that list employees by organization, with three ways to set the date
 * window. The first runs from a given start to the end of its month, the second covers a whole
 * month, and the third covers today only; the last two can be narrowed to one employee. Month
 * windows come from MonthRangeUtil, whose first and second elements are used as start and end.
 * Results can be mapped to SalesmanInfo or to MultiChoiceItem entries.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.utils.MonthRangeUtil;
import com.solnorix.plugin.gasstation.utils.NullSafeUtil;
import com.solnorix.type.EmployeeFilterInput;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class OrgEmployeesBaseQuery extends GasGraphQLQuery<EmployeesByOrgQuery.Data> {

    public OrgEmployeesBaseQuery(String start) {
        super(buildQuery(start));
    }

    public OrgEmployeesBaseQuery(long employeeId) {
        super(buildQuery(employeeId));
    }

    public OrgEmployeesBaseQuery(String month, long employeeId) {
        super(buildQuery(month, employeeId));
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<EmployeesByOrgQuery.Data>>() {
        };
    }

    private static Operation buildQuery(String month) {
        // A string longer than seven characters is cut to its first seven for the month lookup.
        // One of seven characters or fewer is replaced by an empty string, unlike the two-argument
        // overload, which passes it through unchanged.
        final String[] monthRange = MonthRangeUtil.monthRange((month.length() > 7) ? month
                .substring(0, 7) : "");

        EmployeeFilterInput.Builder filter = EmployeeFilterInput.builder()
                .startDate(month)
                .endDate(monthRange[1]);

        return EmployeesByOrgQuery.builder()
                .filter(filter.build())
                .build();
    }

    private static Operation buildQuery(String month, long employeeId) {
        // Both ends come from the month range. A string of up to seven characters is passed as is,
        // while a longer one is cut to its first seven.
        final String[] monthRange = MonthRangeUtil.monthRange((month.length() > 7) ? month
                .substring(0, 7) : month);

        EmployeeFilterInput.Builder filter = EmployeeFilterInput.builder()
                .startDate(monthRange[0])
                .endDate(monthRange[1]);
        // -1 leaves the employee filter unset.
        if (employeeId != -1) {
            filter.employeeId(employeeId);
        }

        return EmployeesByOrgQuery.builder()
                .filter(filter.build())
                .build();
    }

    private static Operation buildQuery(long employeeId) {
        EmployeeFilterInput.Builder filter = EmployeeFilterInput.builder();
        final String today = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        // Start and end are the same day string, so the window covers only the current day.
        filter.startDate(today).endDate(today);
        // -1 leaves the employee filter unset.
        if (employeeId != -1) {
            filter.employeeId(employeeId);
        }

        return EmployeesByOrgQuery.builder()
                .filter(filter.build())
                .build();
    }

    /**
     * Produces one entry per employee, in response order; data.employees() must not be null.
     */
    protected List<SalesmanInfo> toSalesmanInfos(EmployeesByOrgQuery.Data data) {
        List<SalesmanInfo> salesmanInfoList = new ArrayList<>();

        for (EmployeesByOrgQuery.Employee e : data.employees()) {
            SalesmanInfo salesmanInfo = new SalesmanInfo();
            salesmanInfo.id = e.id();
            salesmanInfo.realname = e.realName();
            salesmanInfoList.add(salesmanInfo);
        }
        return salesmanInfoList;
    }

    protected List<MultiChoiceItem> toMultiChoiceItems(EmployeesByOrgQuery.Data data) {
        List<MultiChoiceItem> multiChoiceItems = new ArrayList<>();

        for (EmployeesByOrgQuery.Employee e : data.employees()) {
            // Each item gets the real name and the employee id as a decimal string, with the id
            // first passed through NullSafeUtil.longOrZero.
            multiChoiceItems.add(new MultiChoiceItem(e.realName(), String.valueOf(NullSafeUtil.longOrZero(e.id()))));
        }
        return multiChoiceItems;
    }

}
