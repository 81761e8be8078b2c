/*
 * Base for GraphQL queries that list executors. Which filter is used depends on the constructor: a
 * String argument filters by keyword, a long argument filters by employee id. The chosen operation
 * is built once in the constructor, and toSalesmanInfos maps the result into entries carrying only
 * id and real name.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.ExecutorsQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.type.ExecutorFilterInput;
import com.solnorix.utils.base.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ExecutorsBaseQuery extends GasGraphQLQuery<ExecutorsQuery.Data> {

    public ExecutorsBaseQuery(String key) {
        super(buildQuery(key));
    }

    public ExecutorsBaseQuery(long employeeId) {
        super(buildQuery(employeeId));
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<ExecutorsQuery.Data>>() {
        };
    }

    private static Operation buildQuery(String key) {
        ExecutorFilterInput.Builder filter = ExecutorFilterInput.builder();

        // A null or empty key leaves the keyword unset, so the query is not narrowed by name.
        if (StringUtil.isNotEmpty(key)) {
            filter.keyword(key);
        }

        return ExecutorsQuery.builder()
                .filter(filter.build())
                .build();
    }

    private static Operation buildQuery(long employeeId) {
        ExecutorFilterInput.Builder filter = ExecutorFilterInput.builder();

        // -1 leaves the employee filter unset.
        if (employeeId != -1) {
            filter.employeeId(employeeId);
        }

        return ExecutorsQuery.builder()
                .filter(filter.build())
                .build();
    }

    protected List<SalesmanInfo> toSalesmanInfos(ExecutorsQuery.Data data) {
        List<SalesmanInfo> salesmanInfoList = new ArrayList<>();

        // Produces one entry per executor, in response order; data.executors() must not be null.
        for (ExecutorsQuery.Executor executor : data.executors()) {
            SalesmanInfo salesmanInfo = new SalesmanInfo();
            salesmanInfo.id = executor.id();
            salesmanInfo.realname = executor.realName();
            salesmanInfoList.add(salesmanInfo);
        }
        return salesmanInfoList;
    }
}
