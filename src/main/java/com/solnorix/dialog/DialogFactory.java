/*
 * Builds a two-button dialog from a DialogParams and a click listener. It checks the activity and
 * params, then applies button texts, colors, text size, cancelability, close button, bold title
 * and highlight. bindParams then applies custom views, title, content, level and listener. The
 * dialog comes back unshown, so the caller must call show().
 */
package com.solnorix.dialog;

import android.app.Activity;
import android.view.View;

import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.listener.DialogButtonListener;
import com.solnorix.dialog.model.DialogParams;

public class DialogFactory {

    public static AbsWLQQDialog createDialog(Activity activity,
                                             DialogParams params,
                                             AbstractDialogClickListener listener) {
        if (activity == null) {
            throw new IllegalArgumentException("activity不能为空");
        }
        WLQQTwoBtnDialog dialog = new WLQQTwoBtnDialog(activity, DialogResources.Style.Dialog_Style);
        // The dialog and its layout are already built when a null params throws here.
        if (params == null) {
            throw new IllegalArgumentException("对话框基本参数信息不能为空");
        }
        dialog.setLeftButtonText(params.leftBtnTxt);
        dialog.setRightButtonText(params.rightBtnTxt);
        dialog.setContentTextSize(params.mContentTextSize);
        dialog.setCancelable(params.isCancelable);
        dialog.setCloseButtonVisible(params.isShowCloseBtn());
        dialog.setTitleBold(params.isTitleBold());
        // Zero means no color was given, so the layout's default text color stays.
        if (params.rightBtnClolr != 0) {
            dialog.setRightButtonColor(params.rightBtnClolr);
        }
        if (params.leftBtnColor != 0) {
            dialog.setLeftButtonColor(params.leftBtnColor);
        }
        // This runs after the explicit colors, so the highlight color overrides any color given
        // for that button.
        dialog.setHighLightPosition(params.getHighLightBtnPostion());
        bindParams(dialog, params, listener);
        return dialog;
    }

    private static void bindParams(AbsWLQQDialog dialog, DialogParams dialogParams, DialogButtonListener listener) {
        if (dialog == null) {
            return;
        }
        if (dialogParams.customContentViewWithOutButton != null) {
            dialog.setTopView(dialogParams.customContentViewWithOutButton);
        }
        // This clears every root child, including a top view added just before, so when both are
        // set only customContentView remains.
        if (dialogParams.customContentView != null) {
            dialog.setCustomContentView(dialogParams.customContentView);
        }

        dialog.setTitleVisibility(dialogParams.isShowTitle() ? View.VISIBLE : View.GONE);

        dialog.setTitleText(dialogParams.title);
        // A null or empty title or content is handled by the setters: default title, cleared
        // content.
        dialog.setContent(dialogParams.content, dialogParams.mContentGravity);
        dialog.setLevel(dialogParams.level);
        dialog.setDialogListener(listener);
        dialog.setContentTextSize(dialogParams.mContentTextSize);

    }

}
