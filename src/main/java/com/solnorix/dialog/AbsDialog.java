package com.solnorix.dialog;

import android.content.Context;

/**
 * The dialog type that DialogFactory's dialogs are handled as.
 */
public abstract class AbsDialog extends BaseDialog {
    public AbsDialog(Context context, int theme) {
        super(context, theme);
    }
}
