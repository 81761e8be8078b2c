/*
 * Defines a request for the get-contract path on ApiConfig.HOST that yields a ContractDetail.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 查询合同信息请求
 */
public class ContractRequest extends ProgressDialogTask<ContractDetail> {

    /**
     * The constructor is protected and takes no Activity, and since shouldShowDialog is not
     * overridden the base class default applies.
     */
    protected ContractRequest(Map<String, Object> args) {
        super(ApiConfig.HOST, "/mobile/gas-station/get-contract", args, ContractDetail.class);
    }
}
