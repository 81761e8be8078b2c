/*
 * Sends a new accompanied visit to the gas-station host's add-accompany-visit path with
 * caller-built params; the reply body is read as Void.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class AddAccompanyVisitRequest extends ProgressDialogTask<Void> {

    public AddAccompanyVisitRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/visit/add-accompany-visit", params, Void.class);
    }

    /**
     * Requests the base task's progress dialog.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
