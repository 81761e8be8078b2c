/*
 * GraphQL task base that sends every query to the /crm/graphql endpoint on the CRM host and shows
 * each returned error as a toast. It also supplies encoders for the custom LONG and DATE scalars.
 * Subclasses supply the operation through the constructor.
 */
package com.solnorix.plugin.gasstation.base;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarType;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.graphql.CustomTypeAdapter;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlTask;
import com.solnorix.plugin.gasstation.graphql.ScalarValue;
import com.solnorix.plugincommons.http.HostConfig;
import com.solnorix.type.CustomType;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GasGraphQLQuery<T> extends GraphqlTask<T> {
    public GasGraphQLQuery(Operation operation) {
        super(operation);
    }

    @Override
    public void onErrors(List<ErrorInfo> errors) {
        // One toast per error, in list order; an empty list shows nothing.
        for (ErrorInfo errorInfo : errors) {
            MessageToastFactory.getInstance().show(errorInfo.errorMsg);
        }
    }

    @Override
    public HostConfig.Host getHostType() {
        return ApiConfig.CRM_HOST;
    }

    @Override
    public String getServiceUrl() {
        return "/crm/graphql";
    }

    @Override
    public Map<ScalarType, CustomTypeAdapter> getCustomTypeAdapters() {
        // A fresh map is built on each call, and LinkedHashMap keeps the LONG-then-DATE insertion
        // order.
        Map<ScalarType, CustomTypeAdapter> adapterMap = new LinkedHashMap<>();

        CustomTypeAdapter<Long> longAdapter = new CustomTypeAdapter<Long>() {
            @Override
            public ScalarValue encode(Long value) {
                // LONG values are sent as JSON numbers.
                return new ScalarValue.NumberValue(value);
            }
        };

        adapterMap.put(CustomType.LONG, longAdapter);

        CustomTypeAdapter<String> dateAdapter = new CustomTypeAdapter<String>() {
            @Override
            public ScalarValue encode(String value) {
                // DATE values are passed through unchanged as strings, so callers must supply them
                // already formatted.
                return new ScalarValue.StringValue(value);
            }
        };

        adapterMap.put(CustomType.DATE, dateAdapter);

        return adapterMap;
    }
}
