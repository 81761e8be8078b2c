/*
 * The constructor checks the subclass settings, serializes the Apollo operation to JSON text under
 * the key "operation", and builds the ProgressDialogTask that sends it. execute only starts that
 * task. A result without errors hands its data to onSuccess. Otherwise each error message is
 * parsed as JSON into ErrorInfo and the list goes to onErrors. Request failures go to
 * onRequestFailed after the dialog task's own handling.
 */
package com.solnorix.plugin.gasstation.graphql;

import android.util.JsonWriter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * GraphQL 网络任务的基类
 * </p>
 */
public abstract class GraphqlTask<T> implements GraphqlRequest<T> {
    private final Operation operation;
    private final ProgressDialogTask<Response<T>> httpTask;

    /**
     * The constructor calls the overridable getHostType, getServiceUrl, getResponseType and
     * getCustomTypeAdapters before any subclass constructor body runs. Overrides must therefore
     * not depend on subclass fields assigned there.
     */
    public GraphqlTask(Operation op) {
        operation = op;

        // Runs before the body is built, so a misconfigured subclass fails here with
        // IllegalArgumentException.
        validateArguments();
        Map<String, Object> requestBody = buildRequestBody(getOperation(), getCustomTypeAdapters());
        httpTask = new ProgressDialogTask<Response<T>>(
                getHostType(),
                getServiceUrl(),
                requestBody,
                getResponseType().getType()) {
            @Override
            public void onResult(Response<T> result) {
                super.onResult(result);
                if (CollectionsUtil.isEmpty(result.errors())) {
                    GraphqlTask.this.onSuccess(result.data());
                } else {
                    List<ErrorInfo> errors = new ArrayList<>();
                    for (com.apollographql.apollo.api.Error error : result.errors()) {
                        // Expects each Apollo error message to hold JSON carrying errorCode and
                        // errorMsg.
                        errors.add(JsonUtil.fromJson(error.message(), ErrorInfo.class));
                    }
                    GraphqlTask.this.onErrors(errors);
                }
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String error) {
                super.onRequestFailed(status, error);
                GraphqlTask.this.onRequestFailed(status, error);
            }
        };
    }

    /**
     * Produces text shaped like {"operationName":"X","variables":{...},"query":"..."} and stores
     * it under "operation". If an IOException occurs, the stored value is null.
     */
    private Map<String, Object> buildRequestBody(Operation operation,
                                                 Map<ScalarType, CustomTypeAdapter> customAdapters) {
        if (customAdapters == null) {
            customAdapters = new LinkedHashMap<>();
        }

        Map<String, Object> requestMap = new HashMap<>();
        String opt = null;

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            JsonWriter writer;
            writer = new JsonWriter(
                    new OutputStreamWriter(stream, "UTF-8"));
            writer.beginObject();
            writer.name("operationName").value(operation.name().name());
            writer.name("variables").beginObject();
            // Variables are written into the already opened "variables" object through
            // VariablesWriter, which finds custom scalar adapters in a registry built from the
            // map.
            operation.variables().marshaller().marshal(new VariablesWriter(writer, new CustomTypeRegistry(customAdapters)));
            writer.endObject();
            // The regex removes every newline character from the query text.
            writer.name("query").value(operation.queryDocument().replaceAll("\\n", ""));
            writer.endObject();
            writer.close();
            byte[] bytes = stream.toByteArray();
            opt = new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

        requestMap.put("operation", opt);

        return requestMap;
    }

    private void validateArguments() {
        if (getOperation() == null) {
            throw new IllegalArgumentException("operation should not be null");
        }
        if (getHostType() == null) {
            throw new IllegalArgumentException("hostType should not be null");
        }
        if (StringUtil.isEmpty(getServiceUrl())) {
            throw new IllegalArgumentException("serviceApiUrl should not be null or empty");
        }
        if (getResponseType() == null) {
            throw new IllegalArgumentException("type should not be null");
        }
        // The raw type must be Apollo's Response, because the HTTP task's result is typed
        // Response<T>.
        if (!Response.class.equals(getResponseType().getRawType())) {
            throw new IllegalArgumentException("type should be Response Type ");
        }
    }

    /**
     * No-op by default; subclasses override it to react to request failures.
     */
    public void onRequestFailed(WlqqTaskResult.Status status, String error) {
    }

    /**
     * Returns an empty map by default, so operations with custom scalars need an override. It is
     * read once, from the constructor.
     */
    public Map<ScalarType, CustomTypeAdapter> getCustomTypeAdapters() {
        return new LinkedHashMap<>();
    }

    @Override
    public final void execute() {
        httpTask.execute();
    }

    @Override
    public final ProgressDialogTask getTask() {
        return httpTask;
    }

    public final Operation getOperation() {
        return operation;
    }
}
