/*
 * Calls the query-advance-charge-by-org-name endpoint on ApiConfig.HOST and parses the reply into
 * AdvanceChargeInfo, using no Activity.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class AdvanceChargeRequest extends ProgressDialogTask<AdvanceChargeInfo> {
    public AdvanceChargeRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station/query-advance-charge-by-org-name",
                params, AdvanceChargeInfo.class);
    }

    /**
     * Unlike every other request in these files, this one overrides isAllowNullData to return
     * true.
     */
    @Override
    public boolean isAllowNullData() {
        return true;
    }
}
