/*
 * View contract that can supply an Activity to its presenter.
 */
package com.solnorix.plugin.gasstation.base;

import android.app.Activity;

public interface HasActivity extends ViewContract {
    Activity getActivity();
}
