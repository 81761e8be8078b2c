/*
 * Network task that fetches point records from the JYZ host and parses them into PointList. It
 * also keeps a share code and returns it through the progress-dialog hook.
 */
package com.solnorix.plugin.gasstation.promote.point.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.point.model.PointList;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class PointListRequest extends ProgressDialogTask<PointList> {

    private final String shareCode;

    public PointListRequest(String shareCode, Map<String, Object> params) {
        super(ApiConfig.JYZ, "/admin/activity/recommend/point-list", params, PointList.class);
        this.shareCode = shareCode;
    }

    /**
     * Returns the share code given at construction as this hook's value.
     */
    public String showProgressDialog() {
        return shareCode;
    }
}
