package com.solnorix.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Root of the dialogs of this library.
 */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
