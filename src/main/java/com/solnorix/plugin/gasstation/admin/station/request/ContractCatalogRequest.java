/*
 * Fetches the contract text catalog from the mobile host as a list of Contract, with the dialog
 * enabled.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.Contract;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;

/**
 * 获取合同文本信息列表
 */
public class ContractCatalogRequest extends ProgressDialogTask<List<Contract>> {

    /**
     * Passes null as params, since the constructor takes no parameters from the caller. The
     * constructor is protected, so it is built only from this package or a subclass.
     */
    protected ContractCatalogRequest(Activity activity) {
        super(activity, ApiConfig.MOBILE_HOST, "/mobile/contract-catalog/list", null, new TypeToken<List<Contract>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
