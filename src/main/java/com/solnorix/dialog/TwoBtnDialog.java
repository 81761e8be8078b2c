package com.solnorix.dialog;

import android.content.Context;

/**
 * WLQQTwoBtnDialog under its short name.
 */
public class TwoBtnDialog extends WLQQTwoBtnDialog {
    public TwoBtnDialog(Context context, int theme) {
        super(context, theme);
    }
}
