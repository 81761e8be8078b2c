/*
 * Dialog with a left and a right button. createContentView inflates the two-button layout, finds
 * each button inside its wrapper and wires both to dismiss the dialog, then call onLeftClick or
 * onRightClick. The text setters take a string resource id or a CharSequence and fall back to
 * default strings. setHighLightPosition recolors one button with the highlight color.
 */
package com.solnorix.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solnorix.dialog.model.ButtonPosition;

public class WLQQTwoBtnDialog extends AbsWLQQDialog {
    /**
     * Both buttons are assigned by createContentView during the superclass constructor, so they
     * must stay without initializers.
     */
    private Button leftButton;
    private Button rightButton;

    public WLQQTwoBtnDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置左按钮文字内容
     */
    public void setLeftButtonText(int txtRes) {
        // Resource ids are positive, so zero or a negative value means none was given and the
        // default left text is used.
        if (txtRes <= 0) {
            leftButton.setText(getContext().getString(DialogResources.Strings.dialog_default_left_btn));
        } else {
            leftButton.setText(txtRes);
        }
    }

    /**
     * 设置右按钮文字内容
     */
    public void setRightButtonText(int txtRes) {
        // Same rule as the left button, with the default right text.
        if (txtRes <= 0) {
            rightButton.setText(getContext().getString(DialogResources.Strings.dialog_default_right_btn));
        } else {
            rightButton.setText(txtRes);
        }
    }

    /**
     * 设置左按钮文字内容
     */
    public void setLeftButtonText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            leftButton.setText(getContext().getString(DialogResources.Strings.dialog_default_left_btn));
        } else {
            leftButton.setText(text);
        }
    }

    /**
     * 设置右按钮文字内容
     */
    public void setRightButtonText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            rightButton.setText(getContext().getString(DialogResources.Strings.dialog_default_right_btn));
        } else {
            rightButton.setText(text);
        }
    }

    public void setRightButtonColor(int color) {
        // Takes a resolved color value, not a color resource id.
        rightButton.setTextColor(color);
    }
    public void setLeftButtonColor(int color) {
        leftButton.setTextColor(color);
    }

    @Override
    protected View createContentView(Context context) {
        View result = LayoutInflater.from(context).inflate(DialogResources.Layout.wlqq_dialog_two_btn, null);
        // Both wrappers contain a view with the same dialog_btn id, so the search starts from each
        // wrapper to get the right button.
        leftButton = (Button) result.findViewById(DialogResources.Id.dialog_btn_left).findViewById(DialogResources.Id.dialog_btn);
        rightButton = (Button) result.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with a null listener the tap
                // only closes it.
                dismiss();
                if (listener != null) {
                    listener.onLeftClick(WLQQTwoBtnDialog.this, v);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onRightClick(WLQQTwoBtnDialog.this, v);
                }
            }
        });
        return result;
    }

    public void setHighLightPosition(ButtonPosition position) {
        // Null, or any value other than LEFT and RIGHT, leaves both colors unchanged. Nothing
        // resets the other button, so two calls with different sides highlight both.
        if (position == null) {
            return;
        }
        if (position == ButtonPosition.LEFT) {
            leftButton.setTextColor(getContext().getResources()
                    .getColor(DialogResources.Color.wlqq_high_light_text_color));
        }
        if (position == ButtonPosition.RIGHT) {
            rightButton.setTextColor(getContext().getResources()
                    .getColor(DialogResources.Color.wlqq_high_light_text_color));
        }
    }
}
