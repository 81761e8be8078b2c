/*
 * Defines a request for the road-info detail path on ApiConfig.HOST with a BizRoadDetail result,
 * the same result type the apply-detail request uses.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 查询业务范围的请求
 */
public class BizRoadDetailRequest extends ProgressDialogTask<BizRoadDetail> {

    /**
     * This constructor is protected, so only classes in this package or subclasses can create the
     * request.
     */
    protected BizRoadDetailRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.HOST, "/mobile/apply-center/road-info/detail", args, BizRoadDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
