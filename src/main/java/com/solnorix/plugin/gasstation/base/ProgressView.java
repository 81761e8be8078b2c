/*
 * View contract for a progress dialog, error messages and a Context.
 */
package com.solnorix.plugin.gasstation.base;

import android.content.Context;

public interface ProgressView extends ViewContract {
    void hideProgressDialog();

    void showErrorMsg(String msg);

    void showProgressDialog();

    void showProgressDialog(String dialogMessage, boolean cancelable);

    Context getContext();
}
