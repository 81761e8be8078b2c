/*
 * Shows a full-screen popup over a translucent backdrop, offering take-photo, pick-photo and
 * cancel actions, with optional tip rows. Each of the two action buttons first asks
 * PermissionHelper for camera and storage permission. The click is forwarded to the supplied
 * listener only from onGranted, and the tapped view is passed along so the listener can tell the
 * buttons apart by id. The popup is not dismissed on forwarding. setMode chooses which action
 * buttons are visible, and showTip and showTwoTips switch between one and two tip rows. The
 * activity must be a FragmentActivity, because both click handlers cast it.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.permission.PermissionCallbackAdapter;
import com.solnorix.plugin.gasstation.utils.permission.PermissionHelper;

public class SelectPicPopupWindow extends PopupWindow {

    /**
     * Protected so that subclasses can request permissions against the same activity.
     */
    protected final Activity activity;
    private final TextView takePhotoView;
    private final TextView pickPhotoView;

    private final ImageView tipImageView;
    private final TextView tipTextView;
    private final View tipLayout;

    private final ImageView choiceImageView;
    private final TextView choiceTextView;

    /**
     * Null is allowed: the permission request still runs, but nothing is forwarded when it is
     * granted.
     */
    private View.OnClickListener clickListener;

    public SelectPicPopupWindow(final Activity context, View.OnClickListener onClickListener) {
        super(context);
        activity = context;
        // 构建动态视图
        final View view = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gas_select_pic_popu, null);

        takePhotoView = view.findViewById(R.id.take_photo);
        pickPhotoView = view.findViewById(R.id.pick_photo);
        TextView cancelView = view.findViewById(R.id.cancel);

        tipImageView = view.findViewById(R.id.ig_choice_ex_0);
        tipTextView = view.findViewById(R.id.tv_choice_tips_0);
        tipLayout = view.findViewById(R.id.img_tips_layout_0);

        // The single-tip image and text start hidden and become visible only through showTip or
        // showTwoTips.
        choiceImageView = view.findViewById(R.id.ig_choice_ex);
        choiceImageView.setVisibility(View.GONE);
        choiceTextView = view.findViewById(R.id.tv_choice_tips);
        choiceTextView.setVisibility(View.GONE);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.clickListener = onClickListener;
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The cast throws ClassCastException if the activity is not a FragmentActivity.
                // The listener runs only once permission is granted, receiving the original button
                // view rather than the callback's arguments.
                PermissionHelper.request((FragmentActivity) activity, new PermissionCallbackAdapter() {
                    @Override
                    public void onGranted(String... strings) {
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        pickPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Picking requests the same camera and storage permissions as taking a photo, so
                // the pick action is also gated on camera access.
                PermissionHelper.request((FragmentActivity) activity, new PermissionCallbackAdapter() {
                    @Override
                    public void onGranted(String... strings) {
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        // 设置SelectPicPopupWindow的View
        this.setContentView(view);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xa0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * Type 3 hides the take button and shows the pick button. Type 2 shows the take button and
     * hides the pick button, and the early return skips the final line that would make pick
     * visible again. Any other value shows both buttons; for example, setMode(1) leaves take and
     * pick both visible.
     */
    public void setMode(int type) {
        if (type == 3) {
            takePhotoView.setVisibility(View.GONE);
        } else if (type == 2) {
            takePhotoView.setVisibility(View.VISIBLE);
            pickPhotoView.setVisibility(View.GONE);
            return;
        } else {
            takePhotoView.setVisibility(View.VISIBLE);
        }
        pickPhotoView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the single-tip row. The separate tip layout is hidden, so an earlier showTwoTips
     * call is undone.
     */
    public void showTip(int resId, String msg) {
        if (choiceImageView == null || choiceTextView == null || tipLayout == null) {
            return;
        }
        tipLayout.setVisibility(View.GONE);
        choiceImageView.setVisibility(View.VISIBLE);
        choiceImageView.setImageResource(resId);
        choiceTextView.setVisibility(View.VISIBLE);
        choiceTextView.setText(msg);
    }

    /**
     * Shows both rows: the first pair goes into the separate tip layout and the second pair into
     * the single-tip row. Because the views are set rather than added, calling this again replaces
     * both tips.
     */
    public void showTwoTips(int resId1, String msg1, int resId2, String msg2) {
        if (choiceImageView == null || choiceTextView == null || tipLayout == null) {
            return;
        }
        tipLayout.setVisibility(View.VISIBLE);
        tipImageView.setImageResource(resId1);
        tipTextView.setText(msg1);

        choiceImageView.setVisibility(View.VISIBLE);
        choiceImageView.setImageResource(resId2);
        choiceTextView.setVisibility(View.VISIBLE);
        choiceTextView.setText(msg2);
    }
}
