/*
 * Posts caller-built gathering data to the info-gather save endpoint and expects no payload, since
 * the result type is Void.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 提交加油站采集信息
 */
public class GatherInfoSaveRequest extends GuardedHttpTask<Void> {

    public GatherInfoSaveRequest(Map<String, Object> data) {
        super(ApiConfig.API_HOST, "/mobile/gs-info-gather/save", data, Void.class);
    }
}
