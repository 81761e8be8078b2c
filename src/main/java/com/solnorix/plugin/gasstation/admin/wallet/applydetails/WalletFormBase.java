/*
 * Base for wallet input forms that holds the hosting activity and root view, and has the subclass
 * find its views during construction.
 */
package com.solnorix.plugin.gasstation.admin.wallet.applydetails;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.plugin.gasstation.base.RequestManager;

/**
 * 电子钱包输入基类
 */
public abstract class WalletFormBase extends RequestManager {
    private View rootView;
    protected final Activity activity;

    /**
     * 由子类进行输入初化
     */
    protected abstract void initViews(View rootView);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public WalletFormBase(Activity activity, View rootView) {
        this.rootView = rootView;
        this.activity = activity;
        initViews(rootView);
    }

    /**
     * Returns an empty string instead of resolving the resource when the form has no activity.
     */
    protected final String getString(final int resId, Object... formatArgs) {
        if (activity == null) {
            return "";
        }
        return activity.getString(resId, formatArgs);
    }

    public void setVisibility(int visibility) {
        // Does nothing when the form was built with a null root view.
        if (rootView != null) {
            rootView.setVisibility(visibility);
        }
    }
}
