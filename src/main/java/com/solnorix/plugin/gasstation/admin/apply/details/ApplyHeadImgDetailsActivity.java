/*
 * Screen for creating or editing an application that attaches photos and a video to a chosen gas
 * station. There are three fixed photo slots (types 10, 20, 30), one video slot (type 40) and a
 * grid of extra image groups built from the details' showMienConfig. Each picked file is uploaded,
 * and its URL is stored by type in details.imgAndVideoList. The submit button validates that list
 * and the grid before handing details to ApplyDetailsPresenter2. The shared fields details and
 * editable decide what every click handler and icon does: editable slots open pickers, while
 * read-only slots open the stored image or video.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyHeadImgDetails;
import com.solnorix.plugin.gasstation.admin.apply.bean.MienInfo;
import com.solnorix.plugin.gasstation.admin.choose.CommonChooseGsActivity;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.wallet.activity.ReviewLogActivity;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.utils.VideoPlayUtil;
import com.solnorix.plugin.gasstation.widget.girduploadimage.GridUploadImageView;
import com.solnorix.plugin.gasstation.widget.girduploadimage.ImageGroup;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugin.gasstation.widget.mediaselector.video.VideoSelector;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请详情页
 */
public class ApplyHeadImgDetailsActivity extends GasBaseActivity implements ApplyDetailsView2 {
    /**
     * Created in registerListeners and shared with the grid through setSelectMode. Its results for
     * types 10 to 40 go to onMediaSelected, and results for any other type go to the grid.
     */
    public ImageSelector mediaSelector;

    private TextView stationNameView;
    private TextView statusView;
    private Button submitButton;

    private ImageView signImage;
    private ImageView homePageImage;
    private ImageView sceneryImage;
    private ImageView videoImage;

    private ImageView signDeleteImage;
    private ImageView homeDeleteImage;
    private ImageView sceneryDeleteImage;
    private ImageView videoDeleteImage;

    private GridUploadImageView imageGridView;

    /**
     * Read from the "apply_id" extra, defaulting to -1. A positive value means an existing
     * application: its details are loaded, the review-log button is shown, and changing the
     * station keeps the uploaded media.
     */
    private long applyId;
    private ApplyDetailsPresenter2 presenter;
    private ApplyHeadImgDetails details;
    private GridUploadImageView.Uploader uploadCallback;

    private VideoSelector videoSelector;
    /**
     * Starts true so a new application is editable. showDetails replaces it with
     * details.canModify(), and it gates every picker, delete icon and the submit button.
     */
    private boolean editable = true;

    /**
     * Builds the click handler for a slot's delete icon. It does nothing while read-only or while
     * the icon is hidden. Otherwise it resets the preview and hides the icon, then drops the
     * slot's entry from imgAndVideoList, so hasImage and checkRequiredImages treat the slot as
     * empty.
     */
    private OnSingleClickListener createDeleteListener(final ImageView preview,
                                                       final ImageView delete,
                                                       final int type) {
        return new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!editable || delete.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The preview is reset before the lookup, so the slot clears even when no stored
                // entry exists.
                showPlaceholder(preview, delete);
                GeneralFileInfo info = findFileInfo(type);
                if (info == null) {
                    return;
                }
                if (CollectionsUtil.isEmpty(details.imgAndVideoList)) {
                    return;
                }
                // findFileInfo returns an element taken from this same list, so remove(Object) can
                // locate it.
                details.imgAndVideoList.remove(info);
            }
        };
    }

    /**
     * 将上送配置转成界面上的信息
     */
    private List<ImageGroup> buildImageConfigs(List<MienInfo.Config> configs) {
        // Returns null rather than an empty list, and that null is passed straight on to the grid.
        if (CollectionsUtil.isEmpty(configs)) {
            return null;
        }
        List<ImageGroup> imageGroups = new ArrayList<>();
        for (MienInfo.Config config : configs) {
            ImageGroup imageGroup = new ImageGroup();
            // Each config becomes one grid group, with its name formatted into the title and
            // maxPicCount as the group's limit.
            imageGroup.title = getString(R.string.gas_upload_1s_image, config.name);
            imageGroup.type = config.type;
            imageGroup.count = config.maxPicCount;
            imageGroups.add(imageGroup);
        }
        return imageGroups;
    }

    /**
     * Shows the stored image for the type, or the placeholder when there is no entry or its URL
     * fails URLUtil.isValidUrl.
     */
    private void refreshImage(final int type, final ImageView image, final ImageView deleteImage) {
        final GeneralFileInfo info = findFileInfo(type);
        if (info == null || !URLUtil.isValidUrl(info.url)) {
            showPlaceholder(image, deleteImage);
            return;
        }
        loadImage(info.url, image, deleteImage);
    }

    /**
     * Pass an applyId of 0 or less to start a new application; onCreate then skips loading.
     */
    public static void start(Context context, long applyId) {
        Intent intent = new Intent(context, ApplyHeadImgDetailsActivity.class);
        intent.putExtra("apply_id", applyId);
        context.startActivity(intent);
    }

    private void showPlaceholder(ImageView preview, ImageView delete) {
        preview.setImageResource(R.drawable.gs_icon_photo);
        delete.setVisibility(View.GONE);
    }

    /**
     * Upserts by type. The first entry with a matching type gets the new URL and size in place;
     * otherwise a new entry is appended. For example, a second type-20 upload overwrites the
     * existing type-20 entry, while a first type-40 upload adds one. The size is the local file
     * length measured before upload, not a value from the server.
     */
    private void saveFileInfo(final GeneralFileInfo upload, final int type, final long imageSize) {
        if (details.imgAndVideoList == null){
            details.imgAndVideoList = new ArrayList<>();
        }
        List<GeneralFileInfo> fileInfoList = details.imgAndVideoList;
        for (int i = 0; i < fileInfoList.size(); i++) {
            GeneralFileInfo fileInfo = fileInfoList.get(i);
            if (fileInfo.type == type) {
                fileInfo.url = upload.url;
                fileInfo.size = imageSize;
                return;
            }
        }
        GeneralFileInfo newInfo = new GeneralFileInfo();
        newInfo.url = upload.url;
        newInfo.size = imageSize;
        newInfo.type = type;
        fileInfoList.add(newInfo);
    }

    private DisplayImageOptions displayOptions;

    private void loadImage(String url, ImageView preview, ImageView delete) {
        // Created once on first use and reused for every slot.
        if (displayOptions == null) {
            displayOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(url, preview, displayOptions);
        // A loaded image only gets a delete icon while editable.
        delete.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    private boolean hasImage(final int type) {
        GeneralFileInfo info = findFileInfo(type);
        return info != null && URLUtil.isValidUrl(info.url);
    }

    /**
     * Returns the first entry with this type, or null when details is null or the list is null or
     * empty.
     */
    private GeneralFileInfo findFileInfo(final int type) {
        if (details == null || CollectionsUtil.isEmpty(details.imgAndVideoList)) {
            return null;
        }

        for (GeneralFileInfo info : details.imgAndVideoList) {
            if (info.type == type) {
                return info;
            }
        }
        return null;
    }

    private boolean checkRequiredImages() {
        // A station must be chosen, meaning a positive id and a non-blank name, before any image
        // check runs.
        if (details.gasStationId <= 0 || StringUtil.isBlank(details.gasStationName)) {
            MessageToastFactory.create().show(getString(R.string.gas_please_choice_gas));
            return false;
        }

        // At least one of the three photo slots needs a valid URL; the video slot (40) does not
        // count.
        if (!hasImage(10) && !hasImage(20) && !hasImage(30)) {
            //抛出提示
            MessageToastFactory.create()
                    .show(getString(R.string.gas_at_least_upload_one_image_for_site));
            return false;
        }
        return true;
    }

    /**
     * Validates the grid only when details.showMienImages is set. Every non-empty group must hold
     * at least 3 images, and at least one group must be non-empty. For example, groups of sizes 0
     * and 4 pass, while sizes 0 and 2 fail with the three-image toast. On success it overwrites
     * details.showMienImageList with all grid images flattened in group order, so it has a side
     * effect and not just a verdict.
     */
    private boolean checkMienImages() {
        if (!details.showMienImages) {
            return true;
        }
        SparseArray<SparseArray<GeneralFileInfo>> typeInfoArray = imageGridView.getMultiTypeInfoArray();
        int groupSize = typeInfoArray.size();
        if (groupSize == 0) {
            showToast(R.string.gas_at_least_upload_two_type_image);
            return false;
        }

        boolean isAllEmpty = true;
        List<GeneralFileInfo> fileInfoList = new ArrayList<>();
        for (int i = 0; i < groupSize; i++) {
            SparseArray<GeneralFileInfo> images = typeInfoArray.valueAt(i);
            // Empty groups are skipped rather than rejected; only an all-empty grid fails.
            if (images == null || images.size() == 0) {
                continue;
            }
            isAllEmpty = false;
            final int imageCount = images.size();
            if (images.size() < 3) {
                showToast(R.string.gas_at_least_upload_three_image_for_one_type);
                return false;
            }

            for (int index = 0; index < imageCount; index++) {
                fileInfoList.add(images.valueAt(index));
            }
        }

        if (isAllEmpty) {
            showToast(R.string.gas_at_least_upload_two_type_image);
            return false;
        }
        //校验成功，将图片信息保存
        details.showMienImageList = fileInfoList;
        return true;
    }

    @Override
    public void resetImages() {
        if (details == null) {
            return;
        }
        submitButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(details.auditStatusDescribe);
        stationNameView.setText(details.gasStationName);
    }

    public void onMediaSelected(final int type, final String path) {
        Map<String, Object> imageParams = new HashMap<>();
        final long imageSize = new File(path).length();
        imageParams.put("file", "file://" + path);
        new UploadFileInfoRequest(ApplyHeadImgDetailsActivity.this, imageParams, false) {
            @Override
            public void onSucceed(GeneralFileInfo upload) {
                super.onSucceed(upload);
                if (upload == null) {
                    return;
                }
                saveFileInfo(upload, type, imageSize);
                switch (type){
                    case 10:
                        if (!editable)
                            break;
                        signDeleteImage.setVisibility(View.VISIBLE);
                        break;
                    case 20:
                        if (!editable)
                            break;
                        homeDeleteImage.setVisibility(View.VISIBLE);
                        break;
                    case 30:
                        if (!editable)
                            break;
                        sceneryDeleteImage.setVisibility(View.VISIBLE);
                        break;
                    case 40:
                        if (editable)
                            videoDeleteImage.setVisibility(View.VISIBLE);
                        videoImage.setImageResource(R.drawable.gs_ic_play_selector);
                        break;
                }
            }
        }.execute();
    }

    @Override
    public void showDetails(ApplyHeadImgDetails details) {
        if (details == null) {
            return;
        }
        this.details = details;
        this.details.id = this.applyId;
        editable = details.canModify();
    }

    @Override
    public void setModifiable(boolean canModify) {
        if (canModify && editable) {
            if (uploadCallback == null) {
                uploadCallback = new GridUploadImageView.Uploader() {
                    @Override
                    public void upload(final String imagePath,
                                       final GridUploadImageView.UploadCallback callback) {
                        presenter.uploadImage(imagePath, callback);
                    }
                };
            }
            imageGridView.setSelectMode(uploadCallback, mediaSelector);
            imageGridView.setShowDelIcon(true);
        } else {
            imageGridView.clearSelectMode();
            imageGridView.setShowDelIcon(false);
        }
    }

    @Override
    public void refreshImageGrid() {
        if (details == null) {
            return;
        }

        refreshImage(10, signImage, signDeleteImage);
        refreshImage(20, homePageImage, homeDeleteImage);
        refreshImage(30, sceneryImage, sceneryDeleteImage);

        GeneralFileInfo info = findFileInfo(40);
        if (info == null || !URLUtil.isValidUrl(info.url)) {
            showPlaceholder(videoImage, videoDeleteImage);
            return;
        }
        videoImage.setImageResource(R.drawable.gs_ic_play_selector);
        videoDeleteImage.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMienImages() {
        if (details == null) {
            return;
        }
        // Rebuilds the grid layout from the config. A null config passes a null layout.
        List<ImageGroup> imageGroups = buildImageConfigs(details.showMienConfig);
        imageGridView.setImageLayout(imageGroups);
    }

    @Override
    public void hideMienImages() {
        imageGridView.clearViews();
    }

    @Override
    public void showMienConfig() {
        if (details == null) {
            return;
        }

        if (editable) {
            imageGridView.setImageData(details.showMienImageList);
        } else {
            List<ImageGroup> imageGroups = buildImageConfigs(details.showMienConfig);
            imageGridView.setImages(imageGroups, this.details.showMienImageList);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_head_img_details;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_gs_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaSelector.onActivityResult(requestCode, resultCode, data);
        videoSelector.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20000:
                if (data == null) {
                    return;
                }
                long gsId = data.getLongExtra("chosen_gs_id", 0);
                String gasName = data.getStringExtra("chosen_gs_name");
                // 0 is the default when the extra is missing, so a cancelled or empty chooser
                // result is ignored.
                if (gsId == 0 || gasName == null){
                    return;
                }
                // Choosing the already selected station changes nothing.
                if (details.gasStationId == gsId){
                    return;
                }
                stationNameView.setText(gasName);
                details.gasStationName = gasName;
                details.gasStationId = gsId;
                // For an existing application only the station changes, and the uploaded media
                // stay.
                if (applyId > 0) {
                    return;
                }

                // For a new application, choosing a station discards everything else. Fresh
                // details hold only the station, all slots and the grid are cleared, and the
                // presenter reloads the config for that station. For example, a sign photo
                // uploaded before switching stations is dropped.
                details = new ApplyHeadImgDetails();
                details.gasStationName = gasName;
                details.gasStationId = gsId;
                showPlaceholder(signImage, signDeleteImage);
                showPlaceholder(sceneryImage, sceneryDeleteImage);
                showPlaceholder(homePageImage, homeDeleteImage);
                showPlaceholder(videoImage, videoDeleteImage);
                imageGridView.clearViews();
                presenter.loadMienInfo(details);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        details = new ApplyHeadImgDetails();
        presenter = new ApplyDetailsPresenter2(this);
        applyId = getIntent().getLongExtra("apply_id", -1);
        if (applyId > 0) {
            presenter.loadDetails(applyId);
            mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
            mTitleBarWidget.setRightBtnText(getText(R.string.gas_wait_review_log));
            mTitleBarWidget.setRightBtnTextColor(getResources().getColor(R.color.ac1));
        }
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled before the activity is torn down.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        // Opens the review log for this applyId; the button is only shown when applyId is
        // positive.
        ReviewLogActivity.start(this, applyId, 2);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mediaSelector = new ImageSelector(this, new ContractCropParams(this));
        mediaSelector.maxWidth = 1600;
        mediaSelector.maxHeight = 900;
        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int type, String path) {
                // Types 10 to 40 are the fixed slots; any other type is a grid group, and the grid
                // uploads it itself.
                switch (type) {
                    case 10:
                    case 20:
                    case 30:
                    case 40:
                        onMediaSelected(type, path);
                        break;
                    default:
                        if (imageGridView != null){
                            imageGridView.startUpload(type, path);
                        }
                        break;
                }
            }
        });

        videoSelector = new VideoSelector(getActivity());
        videoSelector.setListener(new VideoSelector.VideoSelectListener(){

            @Override
            public void onSelected(int type, String path) {
                // Video picks take the same upload path as photos.
                onMediaSelected(type, path);
            }
        });

        // Each fixed slot works the same way: while editable a tap opens the picker for its type,
        // and while read-only it opens the stored URL if that URL is valid.
        signImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (editable) {
                    mediaSelector.showPopupWithOption(
                            10, signImage, R.drawable.gas_ex_sign_pic, getString(R.string.gas_choice_pic_sign_tips));
                } else {
                    GeneralFileInfo info = findFileInfo(10);
                    if (info != null && URLUtil.isValidUrl(info.url)) {
                        ViewImageActivity.start(ApplyHeadImgDetailsActivity.this, info.url);
                    }
                }
            }
        });
        homePageImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (editable) {
                    mediaSelector.showPopupWithOption(20, homePageImage, R.drawable.gas_ex_outside_pic,
                            getString(R.string.gas_choice_pic_outside_tips));
                } else {
                    GeneralFileInfo info = findFileInfo(20);
                    if (info != null && URLUtil.isValidUrl(info.url)) {
                        ViewImageActivity.start(ApplyHeadImgDetailsActivity.this, info.url);
                    }
                }
            }
        });
        sceneryImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (editable) {
                    mediaSelector.showPopupWithOption(
                            30, sceneryImage, R.drawable.gas_ex_inside_pic, getString(R.string.gas_choice_pic_inside_tips));
                } else {
                    GeneralFileInfo info = findFileInfo(30);
                    if (info != null && URLUtil.isValidUrl(info.url)) {
                        ViewImageActivity.start(ApplyHeadImgDetailsActivity.this, info.url);
                    }
                }
            }
        });
        videoImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (editable) {
                    // The video slot uses the video selector with type 40, and read-only taps play
                    // the stored URL instead.
                    videoSelector.showSelectPopup(40, null);
                } else {
                    GeneralFileInfo info = findFileInfo(40);
                    if (info != null && URLUtil.isValidUrl(info.url)) {
                        VideoPlayUtil.play(ApplyHeadImgDetailsActivity.this, info.url);
                    }
                }
            }
        });
        findViewById(R.id.ll_gas_station).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (editable) {
                    // The chooser's result comes back as request code 20000 in onActivityResult.
                    CommonChooseGsActivity.start(ApplyHeadImgDetailsActivity.this, 20000);
                }
            }
        });
        submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The required checks run first and short-circuit, so checkMienImages only writes
                // showMienImageList when the station and photos already pass.
                if (!checkRequiredImages() || !checkMienImages()) {
                    return;
                }
                presenter.submitApply(ApplyHeadImgDetailsActivity.this, details);

            }
        });
        // Each delete icon is wired to its own preview and slot type.
        signDeleteImage.setOnClickListener(createDeleteListener(signImage, signDeleteImage, 10));
        homeDeleteImage.setOnClickListener(createDeleteListener(homePageImage, homeDeleteImage, 20));
        sceneryDeleteImage.setOnClickListener(createDeleteListener(sceneryImage, sceneryDeleteImage, 30));
        videoDeleteImage.setOnClickListener(createDeleteListener(videoImage, videoDeleteImage, 40));
    }

    @Override
    protected void setupView() {
        super.setupView();
        stationNameView = (TextView) findViewById(R.id.tv_gas_station);
        statusView = (TextView) findViewById(R.id.tv_status);
        submitButton = (Button) findViewById(R.id.btn_submit);

        signImage = (ImageView) findViewById(R.id.im_sign);
        homePageImage = (ImageView) findViewById(R.id.im_home_page);
        sceneryImage = (ImageView) findViewById(R.id.im_scenery);
        videoImage = (ImageView) findViewById(R.id.ig_video);

        signDeleteImage = (ImageView) findViewById(R.id.iv_sign_delete);
        homeDeleteImage = (ImageView) findViewById(R.id.iv_home_delete);
        sceneryDeleteImage= (ImageView) findViewById(R.id.iv_scenery_delete);
        videoDeleteImage = (ImageView) findViewById(R.id.iv_video_delete);

        imageGridView = (GridUploadImageView) findViewById(R.id.grid_upload_image_view);
    }
}
