/*
 * Form part built on WalletFormBase with an empty initViews and no state of its own; isValid
 * returns true for any model, including null, without reading it.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.app.Activity;
import android.view.View;

import com.solnorix.plugin.gasstation.admin.station.model.GasContractDetailsModel;
import com.solnorix.plugin.gasstation.admin.wallet.applydetails.WalletFormBase;

/**
 * 合同详情头部
 */
public class GasContractDetailsHeader extends WalletFormBase {

    public GasContractDetailsHeader(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    protected void initViews(View view) {
    }

    public boolean isValid(GasContractDetailsModel model) {
        return true;
    }
}
