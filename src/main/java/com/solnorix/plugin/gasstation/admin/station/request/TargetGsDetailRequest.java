/*
 * Loads one target station's detail from the mobile host with the calling Activity and the dialog
 * shown.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class TargetGsDetailRequest extends ProgressDialogTask<WaitGatherGsListItem> {
    /**
     * The result reuses WaitGatherGsListItem, the list row type, so detail and list responses
     * share one model. Wrapping a non-generic class in a TypeToken gives the same Type as its
     * class literal.
     */
    protected TargetGsDetailRequest(Activity activity, Map<String, Object> queryParams) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/target-gs/detail", queryParams, new TypeToken<WaitGatherGsListItem>() {}.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
