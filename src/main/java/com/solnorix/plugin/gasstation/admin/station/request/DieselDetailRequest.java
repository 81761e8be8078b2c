/*
 * Fetches diesel business detail from ApiConfig.HOST into a DieselInfo. The caller's params pass
 * straight to ProgressDialogTask, and nothing is overridden.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.DieselInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class DieselDetailRequest extends ProgressDialogTask<DieselInfo> {
    public DieselDetailRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/dieselbiz/detail", params, DieselInfo.class);
    }
}
