/*
 * Defines a request for the brand-info apply-detail path on ApiConfig.HOST with a GasBrandInfoMode
 * result and the dialog hook answering true.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 申请品牌详情请求
 */
public class GasBrandInfoDetailRequest extends ProgressDialogTask<GasBrandInfoMode> {

    /**
     * The result model comes from the apply.bean package, not station.model as in the other
     * requests here.
     */
    public GasBrandInfoDetailRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.HOST, "/mobile/apply-center/brand-info/apply-detail", args, GasBrandInfoMode.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

}
