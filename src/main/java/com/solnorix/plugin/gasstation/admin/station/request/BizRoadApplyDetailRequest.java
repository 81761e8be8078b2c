/*
 * Defines a request for the road-info apply-detail path on ApiConfig.HOST that returns a
 * BizRoadDetail and turns the base class's dialog hook on.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 业务范围申请详情请求
 */
public class BizRoadApplyDetailRequest extends ProgressDialogTask<BizRoadDetail> {

    /**
     * The activity and the caller's args go straight to the base constructor, and the class
     * argument fixes BizRoadDetail as the result type.
     */
    public BizRoadApplyDetailRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.HOST, "/mobile/apply-center/road-info/apply-detail", args, BizRoadDetail.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
