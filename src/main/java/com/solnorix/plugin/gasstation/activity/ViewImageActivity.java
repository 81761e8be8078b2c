/*
 * Shows one image from a URL full screen with pinch zoom and closes when the image is tapped.
 * start passes the URL as an extra and does not wait for a result. setupView wraps the ImageView
 * in a PhotoViewAttacher and then passes the URL to loadImage.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugincommons.app.BaseActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewImageActivity extends BaseActivity {
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ViewImageActivity.class);
        intent.putExtra("image_url", url);
        activity.startActivity(intent);
    }

    /**
     * Protected so a subclass can override how the image is fetched; here the shared loader
     * instance fetches the URL with options from ImageOptionsUtil and shows it in the view.
     */
    protected void loadImage(String url, ImageView imageView) {
        DisplayImageOptions options = ImageOptionsUtil.createOptions();
        WuliuImageLoader.getInstance().displayImage(url, imageView, options);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.view_image_activity;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_view_image;
    }

    @Override
    protected void setupView() {
        super.setupView();

        final ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        // The attacher adds zoom and pan gestures to the ImageView and reports taps on the photo.
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        // a tap on the image closes the viewer
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View iv, float x, float y) {
                ViewImageActivity.this.finish();
            }
        });
        loadImage(getIntent().getStringExtra("image_url"), imageView);
    }
}
