/*
 * Two-button dialog built on WLQQTwoBtnDialog that fills its title and content from string
 * resources and passes the base dialog's clicks on to a SingleButtonListener. The resource setters
 * resolve each string through the dialog's context, then call the plain text setters.
 */
package com.solnorix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.listener.SingleButtonListener;

/**
 * Two-button dialog set up from string resources, reporting its buttons to a SingleButtonListener.
 */
public class TwoButtonDialog extends WLQQTwoBtnDialog {
    public TwoButtonDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setContentText(String content) {
        // Content is always centred; a different gravity needs a direct setContent call.
        setContent(content, Gravity.CENTER);
    }

    public void setTitleRes(int resId) {
        setTitleText(getContext().getString(resId));
    }

    public void setContentRes(int resId) {
        setContentText(getContext().getString(resId));
    }

    public void setListener(final SingleButtonListener buttonListener) {
        // Only the left and right clicks are overridden, and each is passed on with the same
        // dialog and view.
        setDialogListener(new AbstractDialogClickListener() {
            @Override
            public void onLeftClick(AbsWLQQDialog dialog, View v) {
                buttonListener.onLeftButtonClick(dialog, v);
            }

            @Override
            public void onRightClick(AbsWLQQDialog dialog, View v) {
                buttonListener.onRightButtonClick(dialog, v);
            }
        });
    }
}
