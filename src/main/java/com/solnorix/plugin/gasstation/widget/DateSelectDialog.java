package com.solnorix.plugin.gasstation.widget;

import android.content.Context;

/**
 * The date dialog with a reset button under the name the accompany records use.
 */
public class DateSelectDialog extends DateResetDialog {

    public DateSelectDialog(Context context) {
        super(context);
    }
}
