/*
 * Handles choosing a video for a numbered slot. showSelectPopup records the slot index, clears any
 * earlier capture path and shows the popup, which then launches either a camera capture or a
 * content picker. The host activity must forward its onActivityResult calls here. On RESULT_OK for
 * either request code, the listener receives the slot index and a path. After a capture that is
 * the file path prepared before launch; after a pick it is the returned Uri resolved through
 * VideoPlayUtil. Exceptions while handling a result are only logged.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.solnorix.plugin.gasstation.utils.VideoPlayUtil;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.io.File;

public class VideoSelector {
    private static final String TAG = "VideoSelector";
    private static final int REQ_MEDIA_CAPTURE = 1000;
    private static final int REQ_MEDIA_PICKER = 1001;

    private final Activity activity;
    /**
     * Stays -1 until showSelectPopup sets it, and is passed back to the listener unchanged.
     */
    private int targetIndex = -1;
    private final VideoConfig config;
    private VideoSelectListener listener;
    /**
     * Non-null only between startCapture and the next showSelectPopup. It is reset there so that a
     * later pick is not reported as the earlier capture's file.
     */
    private String videoPath;

    public VideoSelector(Activity context) {
        this(context, new VideoConfig());
    }

    public VideoSelector(Activity context, VideoConfig config) {
        this.activity = context;
        this.config = config;
    }

    /**
     * The capture path takes priority over the returned intent. An empty resolved path is turned
     * into an exception so it goes through the same logging branch and the listener is not called.
     */
    private void handleResult(Intent data) {
        try {
            if (null != videoPath) {
                listener.onSelected(targetIndex, videoPath);
                return;
            }

            Uri uri = data.getData();
            String path = VideoPlayUtil.getPathFromUri(activity, uri);

            if (StringUtil.isEmpty(path)) {
                throw new Exception("Not found valid path");
            }
            listener.onSelected(targetIndex, path);
        } catch (Exception e) {
            LogUtil.d(TAG, "Exception when process video", e);
        }
    }

    protected void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File capture = new File(VideoPlayUtil.getVideoDir(activity), VideoPlayUtil.createFileName(config.extension.getValue()));
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the app that covers the video directory.
        Uri cameraUri = FileProvider.getUriForFile(activity, "com.lorvonix.app_crm.fileprovider", capture);
        // Stored before launch because the camera app writes to EXTRA_OUTPUT, and the result
        // intent may carry no data.
        videoPath = capture.getAbsolutePath();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // In MediaStore, quality 0 asks for low quality and 1 for high.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(intent, ""), REQ_MEDIA_CAPTURE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the listener is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Other request codes are skipped, so the host can forward every result here.
        switch (requestCode) {
            case REQ_MEDIA_CAPTURE:
            case REQ_MEDIA_PICKER:
                handleResult(data);
                break;
        }

    }

    public void showSelectPopup(int i, ImageView imageView) {
        videoPath = null;
        targetIndex = i;
        SelectVideoPopupWindow takeAndPickPopup = new SelectVideoPopupWindow(activity, new SelectVideoPopupWindow.VideoPopupListener() {
            @Override
            public void onCapture() {
                startCapture();
            }

            @Override
            public void onPick() {
                startPick();
            }
        });
        // Anchored to the activity's content view at the bottom centre. Outside-touch is enabled
        // only after the popup is shown.
        takeAndPickPopup.showAtLocation(activity.getWindow().getDecorView().<android.view.View>findViewById(android.R.id.content),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        takeAndPickPopup.setOutsideTouchable(true);
    }

    public void setListener(VideoSelectListener listener) {
        this.listener = listener;
    }

    protected void startPick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // With the default config this sets the type to "video/mp4".
        intent.setType("video/" + config.extension.getValue());
        activity.startActivityForResult(intent, REQ_MEDIA_PICKER);
    }

    /**
     * The string value is used both as the capture file's extension and as the MIME subtype of the
     * picker.
     */
    public enum Extension {
        MP4("mp4");
        private final String mValue;
        Extension(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public interface VideoSelectListener {
        void onSelected(int i, String filePath);
    }
}
