/*
 * Adapts the photo popup for video. The take button is relabelled for capture, and both action
 * buttons are rewired to one listener. That listener requests camera and storage permission, then
 * dismisses the popup and calls onCapture or onPick depending on the tapped button's id. The
 * parent is given a null listener, and its own click handlers are replaced here.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.video;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.permission.PermissionCallbackAdapter;
import com.solnorix.plugin.gasstation.utils.permission.PermissionHelper;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.SelectPicPopupWindow;

public class SelectVideoPopupWindow extends SelectPicPopupWindow {
    private final VideoPopupListener callback;

    public SelectVideoPopupWindow(Activity activity, VideoPopupListener listener) {
        super(activity, null);
        TextView takePhoto = (TextView) getContentView().findViewById(R.id.take_photo);
        takePhoto.setText(R.string.popup_sv_capture_video);
        // The field initialiser for clickListener runs after super() returns and before this line,
        // so the listener is already set. It is this class's own field, separate from the parent's
        // private one.
        takePhoto.setOnClickListener(clickListener);

        TextView pickPhoto = (TextView) getContentView().findViewById(R.id.pick_photo);
        pickPhoto.setOnClickListener(clickListener);

        this.callback = listener;
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            PermissionHelper.request((FragmentActivity) activity, new PermissionCallbackAdapter() {
                @Override
                public void onGranted(String... strings) {
                    handleClick(view);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    };

    /**
     * Dismisses before checking the callback, so the popup closes even when no callback was given.
     * Any view other than take_photo is treated as a pick.
     */
    private void handleClick(View view) {
        dismiss();
        if (callback == null) {
            return;
        }

        if (view.getId() == R.id.take_photo) {
            callback.onCapture();
        } else {
            callback.onPick();
        }
    }

    public interface VideoPopupListener {
        void onCapture();
        void onPick();
    }
}
