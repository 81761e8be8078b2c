/*
 * Form part built on WalletFormBase that binds nothing in initViews and keeps no state of its own;
 * isValid accepts every model, returning true without reading it.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.app.Activity;
import android.view.View;

import com.solnorix.plugin.gasstation.admin.station.model.GasContractDetailsModel;
import com.solnorix.plugin.gasstation.admin.wallet.applydetails.WalletFormBase;

/**
 * 合同详情底部
 */
public class GasContractDetailsFooter extends WalletFormBase {

    public GasContractDetailsFooter(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    protected void initViews(View view) {
    }


    public boolean isValid(GasContractDetailsModel model) {
        return true;
    }
}
