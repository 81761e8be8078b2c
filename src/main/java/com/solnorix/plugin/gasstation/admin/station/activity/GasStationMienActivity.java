/*
 * Shows a station's showcase images from a GasStationDetail passed in the "gs_detail" extra, and
 * finishes with an error toast when the extra is missing. Three fixed image views are filled from
 * imageList by type code. A grid, set to no selection and no delete icons, shows image groups
 * built from showMienConfig next to showMienImageList. loadImages and loadMienConfig use the views
 * that setupView looks up.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.MienInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ImageInfo;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.widget.girduploadimage.GridUploadImageView;
import com.solnorix.plugin.gasstation.widget.girduploadimage.ImageGroup;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class GasStationMienActivity extends GasBaseActivity {

    private GridUploadImageView gridUploadImageView;
    private ImageView signImage;
    private ImageView homePageImage;
    private ImageView sceneryImage;
    private DisplayImageOptions displayImageOptions;

    /**
     * The detail must be Serializable to travel through putExtra, and onCreate reads it back under
     * the same key.
     */
    public static void start(Activity activity, GasStationDetail stationDetail) {
        Intent intent = new Intent(activity, GasStationMienActivity.class);
        intent.putExtra("gs_detail", stationDetail);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_mien;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_mien;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GasStationDetail stationDetail = (GasStationDetail) getIntent().getSerializableExtra(
                "gs_detail");
        if (stationDetail == null) {
            showToast(R.string.gs_error);
            finish();
            return;
        }
        // Fixed images are loaded before the configured grid, and each of the two steps returns
        // early on its own when its list is empty.
        this.loadImages(stationDetail.imageList);
        this.loadMienConfig(stationDetail);
    }

    @Override
    protected void setupView() {
        super.setupView();
        gridUploadImageView = (GridUploadImageView) findViewById(R.id.grid_upload_image_view);
        gridUploadImageView.clearSelectMode();
        gridUploadImageView.setShowDelIcon(false);
        signImage = (ImageView) findViewById(R.id.im_sign);
        homePageImage = (ImageView) findViewById(R.id.im_home_page);
        sceneryImage = (ImageView) findViewById(R.id.im_scenery);
    }

    private void loadImages(List<ImageInfo> imageInfos) {
        if (CollectionsUtil.isEmpty(imageInfos)) {
            return;
        }
        for (ImageInfo info : imageInfos) {
            // Type 10 goes to the sign view, 20 to the home page view and 30 to the scenery view.
            // Any other type is skipped, and a later entry of the same type overwrites the earlier
            // one.
            switch (info.type) {
                case 10:
                    loadImage(info.url, signImage);
                    break;
                case 20:
                    loadImage(info.url, homePageImage);
                    break;
                case 30:
                    loadImage(info.url, sceneryImage);
                    break;
                default:
                    break;
            }
        }
    }

    private void loadImage(final String url, ImageView imageView) {
        // The display options are built on first use and then shared by all three image views.
        if (displayImageOptions == null) {
            displayImageOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        // Only a URL that passes URLUtil.isValidUrl is loaded and made clickable to open full
        // screen. Any other URL leaves the view transparent with no click handler set here.
        if (URLUtil.isValidUrl(url)) {
            WuliuImageLoader.getInstance().displayImage(url, imageView,
                    displayImageOptions);
            imageView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ViewImageActivity.start(GasStationMienActivity.this, url);
                }
            });
        } else {
            imageView.setImageResource(R.color.gs_transparent);
        }
    }

    private void loadMienConfig(GasStationDetail stationDetail) {
        // A null or empty config list leaves the grid untouched, and showMienImageList is then
        // ignored.
        if (CollectionsUtil.isEmpty(stationDetail.showMienConfig)) {
            return;
        }
        // 解析配置文件信息
        List<ImageGroup> imageGroups = new ArrayList<ImageGroup>();
        for (MienInfo.Config config : stationDetail.showMienConfig) {
            // Each config becomes one grid group: a title formatted from the config name, the
            // config type, and maxPicCount as the group's image count.
            ImageGroup imageGroup = new ImageGroup();
            imageGroup.title = getString(R.string.gas_1s_image,config.name);
            imageGroup.type = config.type;
            imageGroup.count = config.maxPicCount;
            imageGroups.add(imageGroup);
        }
        gridUploadImageView.setImages(imageGroups, stationDetail.showMienImageList);
    }
}
