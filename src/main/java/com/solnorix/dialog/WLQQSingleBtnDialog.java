/*
 * Dialog with one button: createContentView inflates the single-button layout, and a tap dismisses
 * the dialog, then passes the dialog and the tapped view to listener.onViewClick.
 */
package com.solnorix.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public class WLQQSingleBtnDialog extends AbsWLQQDialog {
    /**
     * Assigned by createContentView during the superclass constructor; having no initializer keeps
     * that assignment.
     */
    private Button confirmButton;

    public WLQQSingleBtnDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置系按钮文字内容
     */
    public void setButtonText(CharSequence text) {
        // Null or empty text falls back to the default left-button string.
        if (TextUtils.isEmpty(text)) {
            confirmButton.setText(getContext().getString(DialogResources.Strings.dialog_default_left_btn));
        } else {
            confirmButton.setText(text);
        }
    }

    @Override
    protected View createContentView(Context context) {
        View result = LayoutInflater.from(context).inflate(DialogResources.Layout.wlqq_dialog_single_btn, null);
        confirmButton = (Button) result.findViewById(DialogResources.Id.dialog_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onViewClick(WLQQSingleBtnDialog.this, v);
                }
            }
        });
        return result;
    }
}
