package com.solnorix.dialog.listener;

import android.view.View;

/**
 * Told of a click on a dialog's close button.
 */
public interface DialogClickListener {
    void onClick(View v);
}
