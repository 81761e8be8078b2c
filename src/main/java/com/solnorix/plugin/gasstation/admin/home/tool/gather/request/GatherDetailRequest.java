/*
 * Fetches gathering details as a List<GsGatherInfo> from the info-gather detail endpoint. It
 * passes the caller's parameters and the calling Activity to the base task.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * 加油站 采集 信息
 */
public class GatherDetailRequest extends GuardedHttpTask<List<GsGatherInfo>> {

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected GatherDetailRequest(Activity context, Map<String, Object> data) {
        super(
                context,
                ApiConfig.API_HOST, "/mobile/gs-info-gather/detail", data,
                new TypeToken<List<GsGatherInfo>>() {
                }.getType()
        );
    }

    /**
     * Answers true to the base class's dialog hook; OilSpecListRequest and GatherPriceSaveRequest
     * do the same.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
