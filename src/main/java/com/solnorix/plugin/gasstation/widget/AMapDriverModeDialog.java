/*
 * Shows a full-width dialog pinned to the bottom of the window, with four route-preference check
 * boxes, and reports the combined choice only when the dialog closes. Clicks on three of the boxes
 * make the highway option exclude the money-saving and no-highway options, and tapping the bottom
 * spacer dismisses the dialog. On dismiss, MarkerIconResolver.getIconIndex turns the four checked
 * states into one int, which is compared with the last known mode. The mode listener fires only on
 * a real change, and always before any caller-supplied dismiss listener.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.map.util.MarkerIconResolver;
import com.solnorix.utils.app.ScreenUtil;

/**
 * 【驾驶模式】的对话框
 */

public class AMapDriverModeDialog extends Dialog implements View.OnClickListener {

    private CheckBox avoidCongestionBox,
            saveMoneyBox,
            noHighwayBox,
            highwayBox;

    private View bottomMarginView;
    private OnModeChangedListener modeListener;
    private OnDismissListener dismissListener;
    /**
     * Last reported mode, seeded from MarkerIconResolver.getDefaultIcon(); a new index is passed
     * on only when it differs from this value.
     */
    private int mode;

    public AMapDriverModeDialog(Context context) {
        super(context, R.style.BottomDialogStyle);

        mode = MarkerIconResolver.getDefaultIcon();

        initViews();
    }

    private void initViews() {
        setContentView(R.layout.view_driving_mode);

        avoidCongestionBox = (CheckBox) findViewById(R.id.cb_avoidcongestion);
        saveMoneyBox = (CheckBox) findViewById(R.id.cb_savemoney);
        noHighwayBox = (CheckBox) findViewById(R.id.cb_nohightway);
        highwayBox = (CheckBox) findViewById(R.id.cb_hightway);

        bottomMarginView = findViewById(R.id.v_margin_bottom);

        bottomMarginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The avoid-congestion box gets no click listener here, so the other boxes never clear it
        // and it combines freely with them.
        saveMoneyBox.setOnClickListener(this);
        noHighwayBox.setOnClickListener(this);
        highwayBox.setOnClickListener(this);


        Window window = this.getWindow();
        if(null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is forced to the screen's pixel width from ScreenUtil, so the sheet spans edge
            // to edge.
            lp.width = ScreenUtil.getScreenSize(getContext()).x;
            window.setAttributes(lp);

            window.setGravity(Gravity.BOTTOM);
        }

        // The internal listener is installed through super because this class overrides
        // setOnDismissListener to only store the caller's listener. It runs the mode check first
        // and then forwards to that stored listener.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(null != modeListener) {
                    int mode = MarkerIconResolver.getIconIndex(
                            avoidCongestionBox.isChecked(),
                            saveMoneyBox.isChecked(),
                            noHighwayBox.isChecked(),
                            highwayBox.isChecked());

                    if(mode != AMapDriverModeDialog.this.mode) {
                        AMapDriverModeDialog.this.mode = mode;

                        modeListener.onModeChanged(AMapDriverModeDialog.this.mode);
                    }
                }
                if (null != dismissListener) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    public void setBottomMarginHeight(int height) {
        // The cast requires the spacer's parent to be a LinearLayout; the height is written into
        // the existing params object.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomMarginView.getLayoutParams();
        lp.height = height;
    }

    public void setModeListener(OnModeChangedListener listener) {
        this.modeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Unchecking a box needs no exclusion work, so only a box that has just become checked
        // goes on.
        if(v instanceof CheckBox && !((CheckBox) v).isChecked()) {
            return;
        }

        // Checking save-money or no-highway clears highway; checking highway clears both of them.
        if(v.getId() == R.id.cb_savemoney || v.getId() == R.id.cb_nohightway) {
            highwayBox.setChecked(false);
        } else if(v.getId() == R.id.cb_hightway) {
            saveMoneyBox.setChecked(false);
            noHighwayBox.setChecked(false);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnModeChangedListener {
        void onModeChanged(int mode);
    }
}
