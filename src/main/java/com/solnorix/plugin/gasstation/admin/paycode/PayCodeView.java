/*
 * Callbacks through which PayCodeSaver shows the composed code and reports the outcome of a save.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import android.graphics.Bitmap;

import com.solnorix.plugin.gasstation.base.ProgressView;

public interface PayCodeView extends ProgressView {

    void showCode(Bitmap bitmap);

    void onSaveSuccess();

    void onSaveFailure();
}
