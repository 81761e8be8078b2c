/*
 * Sends a contract modification to ApiConfig.HOST with no Activity, a Void result and the base
 * task's default dialog behavior.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class ModifyContractRequest extends ProgressDialogTask<Void> {
    public ModifyContractRequest(Map<String,Object> params) {
        super(ApiConfig.HOST, "/mobile/gas-station/modify-contract", params, Void.class);
    }
}
