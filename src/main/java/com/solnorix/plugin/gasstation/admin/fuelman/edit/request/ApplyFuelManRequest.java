/*
 * Sends the caller's application parameters to the apply path on the enterprise API base and
 * parses the reply into ResApplyFuelMan.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResApplyFuelMan;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 提交加油员申请
 */
public class ApplyFuelManRequest extends GuardedHttpTask<ResApplyFuelMan> {


    public ApplyFuelManRequest(final Activity activity, final Map<String, Object> params) {
        super(activity, ApiConfig.enterprise, "/gsm/mobile/gs-user-create-apply/apply", params, ResApplyFuelMan.class);
    }

    /**
     * Returning true asks the guarded base task to show its dialog for this request.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
