/*
 * Builds and wraps a plain Dialog that holds a caller's view inside a full-width frame, placed by
 * a gravity. BottomDialogBuilder collects the view, padding, gravity and cancelable flag. build()
 * runs the constructor, which creates the dialog at once and stores it back in the builder. show()
 * and dismiss() then act on that stored dialog.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public class BottomDialog {

    private final BottomDialogBuilder builder;
    private FrameLayout contentLayout;

    private BottomDialog(BottomDialogBuilder builder) {

        this.builder = builder;
        this.builder.dialog = createDialog(builder);
    }

    private Dialog createDialog(BottomDialogBuilder builder) {
        final Dialog dialog = new Dialog(builder.context, R.style.BottomDialog);
        final View dialogView = View.inflate(builder.context, R.layout.custom_bottom_dialog, null);

        contentLayout = ((FrameLayout) dialogView.findViewById(R.id.bottom_dialog_custom_view));
        View customView = builder.customView;
        if (customView != null) {
            // A view can have only one parent, so it is detached first; removeAllViews clears
            // every child of the old parent, not just this view.
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeAllViews();
            }

            contentLayout.addView(customView);
            // Padding is applied only when a custom view is present.
            contentLayout.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
        }

        dialog.setContentView(dialogView);
        dialog.setCancelable(builder.cancelable);

        // Width matches the parent and height wraps the content, so the frame spans the screen and
        // grows only as tall as the custom view.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(builder.gravity);

        return dialog;
    }

    public void show() {
        if (builder != null && builder.dialog != null) {
            builder.dialog.show();
        }
    }

    public void dismiss() {
        if (builder != null && builder.dialog != null) {
            builder.dialog.dismiss();
        }
    }

    public static class BottomDialogBuilder {

        protected Context context;
        View customView;
        int paddingLeft, paddingTop, paddingRight, paddingBottom;
        int gravity;
        boolean cancelable;

        Dialog dialog;

        /**
         * Cancelable defaults to true; gravity stays 0 unless a setter changes it.
         */
        public BottomDialogBuilder(Context context) {
            this.context = context;
            this.cancelable = true;
        }

        public BottomDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;

            return this;
        }

        /**
         * Resets all padding to zero and the gravity to BOTTOM, so a setGravity call made before
         * this one is overwritten; call setGravity afterwards.
         */
        public BottomDialogBuilder setCustomView(View customView){
            this.customView = customView;
            paddingLeft = 0;
            paddingRight = 0;
            paddingTop = 0;
            paddingBottom = 0;
            gravity = Gravity.BOTTOM;

            return this;
        }

        public BottomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;

            return this;
        }

        public BottomDialog build() {
            return new BottomDialog(this);
        }
    }

}
