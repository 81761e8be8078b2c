/*
 * Default base for the plugin's screens: layout and title resource are 0 until a subclass
 * overrides them, and getActivity returns the activity itself for code typed against HasActivity.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;

import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugincommons.app.BaseActivity;

public class GasBaseActivity extends BaseActivity implements HasActivity {

    @Override
    protected int getContentViewLayout() {
        return 0;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return GasBaseActivity.this;
    }
}
