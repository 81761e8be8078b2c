/*
 * Lets the user pick a branch bank for a province code and a city code, and is started for a
 * result. setupView closes the screen at once when either code is blank. Otherwise it builds a
 * ChoiceBranchBankPresenter with the activity and both codes.
 */
package com.solnorix.plugin.gasstation.admin.wallet.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugin.gasstation.admin.wallet.apply.ChoiceBranchBankPresenter;
import com.solnorix.utils.base.StringUtil;

public class WalletSelectBranchBankActivity extends BaseActivity {

    public static void start(Activity context, int reqCode, String provinceCode, String cityCode) {
        Intent intent = new Intent(context, WalletSelectBranchBankActivity.class);
        // The province code is stored under "bankCode" and the city code under "bankArea", and
        // setupView reads the same keys.
        intent.putExtra("bankCode", provinceCode);
        intent.putExtra("bankArea", cityCode);
        // The caller's reqCode identifies the reply in its onActivityResult.
        context.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choice_branch_bank;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choice_branch_bank;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }

    @Override
    protected void setupView() {
        super.setupView();

        String bankCode = getIntent().getStringExtra("bankCode");
        String bankArea = getIntent().getStringExtra("bankArea");

        if (StringUtil.isBlank(bankCode) || StringUtil.isBlank(bankArea)) {
            // No result is set here, so the caller receives RESULT_CANCELED.
            finish();

        } else {
            new ChoiceBranchBankPresenter(this, bankCode, bankArea);
        }
    }
}
