/*
 * Builds the bottom button row of the compact dialog: one, two or three buttons inflated from a
 * layout. Each button posts an Event carrying the dialog id and the button's position to the
 * shared EventBus, then finishes the hosting activity. Text and colours from DialogParams replace
 * the layout's defaults only when they are set, so any button left unset keeps the look the layout
 * gives it. DialogActivity picks the builder by its button count and adds the returned view to its
 * container.
 */
package com.solnorix.dialog.compact;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solnorix.dialog.DialogResources;
import com.solnorix.dialog.model.DialogParams;

public class BottomBtnsHelper
{
    /**
     * Each slot (left, middle, right) holds a button with the same id dialog_btn, so the lookup
     * goes through the slot first; a single findViewById on dialog_btn from the root would find
     * only one of them. Unlike the two-button builder, params is read here without a null check,
     * so the caller has to supply it.
     */
    public static View createThreeButtonView(final Activity activity, final String dialogId, DialogParams params)
    {
        // Inflated with no parent, so the root's own layout params are dropped; addBottomView in
        // DialogActivity supplies match-parent width and wrap-content height when it adds the
        // view.
        View bottomView = LayoutInflater.from(activity).inflate(
                DialogResources.Layout.wlqq_dialog_three_btn, null);

        View leftBtn = bottomView
                .findViewById(DialogResources.Id.dialog_btn_left)
                .findViewById(DialogResources.Id.dialog_btn);
        View middleBtn = bottomView
                .findViewById(DialogResources.Id.dialog_btn_middle)
                .findViewById(DialogResources.Id.dialog_btn);
        View rightBtn = bottomView
                .findViewById(DialogResources.Id.dialog_btn_right)
                .findViewById(DialogResources.Id.dialog_btn);

        ((Button) leftBtn).setBackgroundResource(DialogResources.Drawable2.wlqq_dialog_left_btn_bg_sel);
        ((Button) middleBtn).setBackgroundResource(DialogResources.Drawable2.wlqq_dialog_btn_bg_sel);

        leftBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The button event is dispatched before finish(), and DialogActivity.finish() then
                // dispatches DISMISS, so listeners see LEFT followed by DISMISS for the same
                // dialog id.
                Event event = new Event(dialogId, Event.TYPE.LEFT);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });
        middleBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Event event = new Event(dialogId, Event.TYPE.CENTER);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Event event = new Event(dialogId, Event.TYPE.RIGHT);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });

        // Text and colour overrides come last; each helper leaves the layout's value in place when
        // the matching parameter is empty or zero.
        styleLeftButton(params, (Button) leftBtn);
        styleRightButton(params, (Button) rightBtn);
        setMiddleButtonText(params, (Button) middleBtn);

        return bottomView;
    }

    /**
     * Builds a one-button row; the label replaces the layout's text only when sigleBtnTxt is
     * non-empty, so null or an empty string keeps the default label.
     */
    public static View createSingleButtonView(final Activity activity, String dialogId, CharSequence sigleBtnTxt)
    {
        View bottomView = LayoutInflater.from(activity).inflate(
                DialogResources.Layout.wlqq_dialog_single_btn, null);
        Button singleBtn = (Button) bottomView.findViewById(DialogResources.Id.dialog_btn);
        if (!TextUtils.isEmpty(sigleBtnTxt))
        {
            singleBtn.setText(sigleBtnTxt);
        }

        singleBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Reports SINGLE first and only then closes the activity, so the click event
                // always precedes anything finish() dispatches.
                Event event = new Event(dialogId, Event.TYPE.SINGLE);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });

        return bottomView;
    }

    private static void setMiddleButtonText(DialogParams params, Button middleBtn)
    {
        CharSequence middleBtnTxt = params.middleBtnTxt;
        if (!TextUtils.isEmpty(middleBtnTxt))
        {
            middleBtn.setText(middleBtnTxt);
        }
    }

    /**
     * Builds the two-button row, where the left slot reports LEFT and the right slot reports
     * RIGHT. A null params skips styling, so both buttons keep the layout's labels and colours.
     */
    public static View createTwoButtonView(final Activity activity, final String dialogId, DialogParams params)
    {
        View bottomView = LayoutInflater.from(activity).inflate(DialogResources.Layout.wlqq_dialog_two_btn, null);

        View cancelBtn = bottomView.findViewById(DialogResources.Id.dialog_btn_left);
        View confirmBtn = bottomView.findViewById(DialogResources.Id.dialog_btn_right);

        cancelBtn.findViewById(DialogResources.Id.dialog_btn).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Event event = new Event(dialogId, Event.TYPE.LEFT);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });
        confirmBtn.findViewById(DialogResources.Id.dialog_btn).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Event event = new Event(dialogId, Event.TYPE.RIGHT);
                EventBus.getInstance().dispatch(event);
                activity.finish();
            }
        });
        if (params != null)
        {
            styleLeftButton(params, (Button) cancelBtn.findViewById(DialogResources.Id.dialog_btn));
            styleRightButton(params, (Button) confirmBtn.findViewById(DialogResources.Id.dialog_btn));
        }

        return bottomView;
    }

    /**
     * Colour 0 is treated as unset, so a value of 0 (fully transparent black) can never be applied
     * and the layout colour stays.
     */
    private static void styleLeftButton(DialogParams params, Button cancelBtn)
    {
        CharSequence cancelBtnTxt = params.leftBtnTxt;
        if (!TextUtils.isEmpty(cancelBtnTxt))
        {
            cancelBtn.setText(cancelBtnTxt);
        }

        int cancelBtnColor = params.leftBtnColor;
        if (cancelBtnColor != 0)
        {
            cancelBtn.setTextColor(cancelBtnColor);
        }
    }

    /**
     * Mirrors styleLeftButton for the right button, reading rightBtnTxt and rightBtnClolr with the
     * same empty and zero rules.
     */
    private static void styleRightButton(DialogParams params, Button confirmBtn)
    {
        CharSequence confirmBtnTxt = params.rightBtnTxt;
        if (!TextUtils.isEmpty(confirmBtnTxt))
        {
            confirmBtn.setText(confirmBtnTxt);
        }

        int confirmBtnColor = params.rightBtnClolr;
        if (confirmBtnColor != 0)
        {
            confirmBtn.setTextColor(confirmBtnColor);
        }
    }
}
