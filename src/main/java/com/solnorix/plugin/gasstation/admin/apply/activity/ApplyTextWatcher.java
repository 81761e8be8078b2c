package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextInputField;

/**
 * Watches one station amount input of the daily form and reports each change together with the
 * ladder config and the platform amount view it was bound to.
 */
public abstract class ApplyTextWatcher implements TextWatcher {
    private DailyDeclineConfig.UserConfig userConfig;
    private TextInputField amount;
    private TextView platform;

    public void bind(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform) {
        this.userConfig = userConfig;
        this.amount = amount;
        this.platform = platform;
    }

    protected abstract void onAmountChanged(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (amount != null) {
            onAmountChanged(userConfig, amount, platform);
        }
    }
}
