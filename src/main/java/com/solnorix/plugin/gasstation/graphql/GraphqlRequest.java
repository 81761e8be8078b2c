/*
 * Settings and callbacks a GraphQL task supplies: response type, host and service URL for the
 * request, success and error handlers, plus execution and the underlying progress-dialog task.
 */
package com.solnorix.plugin.gasstation.graphql;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.http.HostConfig;

import java.util.List;

/**
 * <p>
 * 创建一个GraphQL网络任务的基本标准
 * </p>
 */
public interface GraphqlRequest<T> {
    TypeToken getResponseType();

    void onSuccess(T data);

    void onErrors(List<ErrorInfo> errors);

    HostConfig.Host getHostType();

    String getServiceUrl();

    void execute();

    ProgressDialogTask getTask();
}
