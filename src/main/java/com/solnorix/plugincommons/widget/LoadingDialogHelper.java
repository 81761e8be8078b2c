package com.solnorix.plugincommons.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;

/**
 * A loading dialog: a spinner over a message, that back cancels and outside touches do not.
 */
public final class LoadingDialogHelper {
    private LoadingDialogHelper() {
    }

    /**
     * Creates the dialog and shows it.
     */
    public static Dialog show(Context context, String message) {
        Dialog dialog = new Dialog(context, ResourceIds.StyleRes.progress_dialog);
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.custom_progress_dialog, null);
        ((TextView) view.findViewById(ResourceIds.IdRes.message)).setText(message);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
