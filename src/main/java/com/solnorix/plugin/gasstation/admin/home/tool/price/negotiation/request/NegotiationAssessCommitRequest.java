/*
 * Posts the caller's params to the assess/commit endpoint to submit a negotiation assessment, with
 * the base task's dialog option turned on.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class NegotiationAssessCommitRequest extends GuardedHttpTask<Void> {

    protected NegotiationAssessCommitRequest(Activity activity, Map<String, Object> params) {
        // Void.class means a successful reply carries no data to parse.
        super(activity, ApiConfig.END_POINT, "/mobile/gs-oil-code-price/negotiated/assess/commit", params, Void.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
