/*
 * View contract with one submission callback; it re-declares the getActivity method inherited from
 * HasActivity so that it returns an Android Activity.
 */
package com.solnorix.plugin.gasstation.admin.visit.contract;

import android.app.Activity;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface GasStatusView extends HasActivity {

    void onSubmitted();

    @Override
    Activity getActivity();
}
