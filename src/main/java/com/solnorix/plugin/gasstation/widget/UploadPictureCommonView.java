/*
 * Shows a grid of picked or uploaded pictures and lets the user add more through an image
 * selector; picked images are uploaded and then appended to the grid. The images list drives the
 * grid. While showAddButton is true, its first entry is a null placeholder for the add slot, which
 * the getters strip off. reset() must run before use, since it builds the uploader, the grid
 * adapter and the selector and attaches the adapter, so options such as setMaxCount and
 * setSelectionLimit must be set before it. The picking flow runs from the add tap, to the host's
 * onActivityResult, to upload, to onFileUploaded appending the file.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.station.adapter.GasGridFileAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.ImageUploadPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.view.GasStationView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class UploadPictureCommonView extends GridView {
    private final List<GeneralFileInfo> images = new ArrayList<>();
    private boolean showAddButton = true;
    private int maxCount = 3;
    private GasGridFileAdapter adapter;
    private String defaultKind = "default_kind";
    private ImageSelector mediaSelector;
    private ProgressDialog progressDialog;
    private AddClickListener addClickListener;
    private ImageUploadPresenter uploader;
    private boolean uploadEnabled = true;
    private SelectionCallback selectionCallback;
    /**
     * Set on an add tap, and cleared once a picked image is sent to upload or a pick returns
     * without RESULT_OK. OK results that arrive while it is false are ignored.
     */
    private boolean pendingUpload = false;
    private ImageWatcher imageWatcher;
    /**
     * Passed to the selector as its maximum pick count in initMediaSelector, so it takes effect
     * only on reset.
     */
    private int selectionLimit = 1;
    private String maxCountTips;

    private void initAdapter() {
        // maxCount is read here, so a later setMaxCount does not reach this adapter until reset
        // runs again.
        adapter = new GasGridFileAdapter(getContext(), maxCount,
                new GasGridFileAdapter.GridFileCallback() {

                    @Override
                    public void onAddClick() {
                        // A SelectionCallback, when set, replaces the default selector popup and
                        // receives the selector to drive itself.
                        if (selectionCallback == null) {
                            mediaSelector.showPopup(0, null);
                        } else {
                            selectionCallback.onSelected(mediaSelector);
                        }
                        pendingUpload = true;

                        if (addClickListener != null) {
                            addClickListener.onAddClick();
                        }
                    }

                    @Override
                    public void onMaxReached(int currentCount, int maxCount) {
                        // A blank custom text falls back to the string resource formatted with the
                        // limit; for example, a limit of 3 inserts 3 into the message.
                        String tips = StringUtil.isBlank(maxCountTips)
                                ? getContext().getString(R.string.gas_err_upload_pic_over_limit, maxCount)
                                : maxCountTips;
                        MessageToastFactory.getInstance().show(tips);
                    }

                    @Override
                    public void onFileClick(int index, GeneralFileInfo file) {
                        if (CollectionsUtil.isEmpty(images) || index >= images.size()) {
                            return;
                        }
                        images.remove(index);
                        if (imageWatcher != null) {
                            imageWatcher.onRemoved(index);
                        }
                        refreshAdapter();
                    }

                    @Override
                    public void onFileDelete(GeneralFileInfo file) {
                        if (file.isImage()) {
                            ViewImageActivity.start((Activity) getContext(), file.url);
                        }
                    }
                });
    }


    private void initMediaSelector() {
        // The crop defaults (7:10 aspect, quality 50, max bitmap size 1800) are used only when no
        // selector exists yet, so a selector set by setCropParams before reset is kept.
        if (mediaSelector == null) {
            CropParams cropParams = new CropParams(getContext());
            cropParams.aspectX = 7;
            cropParams.aspectY = 10;
            cropParams.compressQuality = 50;
            cropParams.maxBitmapSize = 1800;
            mediaSelector = new ImageSelector((Activity) getContext(), cropParams);
            mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
                @Override
                public void onImageSelected(int requestCode, String path) {
                    uploader.upload(path, defaultKind, uploadEnabled);
                    pendingUpload = false;
                }
            });
        }
        // Applied on every reset, whether the selector is new or already existed.
        mediaSelector.setMaxSelectCount(selectionLimit);
    }

    private void refreshAdapter() {
        // Setters may call this before reset has built the adapter; the list still changes and is
        // shown once reset runs.
        if (adapter == null) {
            return;
        }
        // The second argument is true when the list has no add placeholder.
        adapter.setFiles(images, !showAddButton);
    }

    private final GasStationView uploadCallback = new GasStationView() {

        // Creates the shared dialog once; the back key can cancel it, but a touch outside cannot.
        private ProgressDialog getProgressDialog() {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
            }
            return progressDialog;
        }

        @Override
        public void showLoading() {

            MessageToastFactory.getInstance().show(R.string.gas_upload_failed);
        }

        @Override
        public void hideLoading() {
            ProgressDialog progressDialog = getProgressDialog();
            progressDialog.setMessage(getContext().getString(R.string.gas_uploading));
            progressDialog.show();
        }

        @Override
        public void showEmptyState() {
            getProgressDialog().setMessage(getContext().getString(R.string.gas_upload_retrying));
            getProgressDialog().show();
        }

        @Override
        public void hideEmptyState() {
            // Dismisses only a dialog that exists and is showing, so the call does nothing when
            // there is none.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    public UploadPictureCommonView setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
        return this;
    }

    public UploadPictureCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadPictureCommonView setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public UploadPictureCommonView setCropParams(CropParams cropParams) {
        // Replaces the selector outright. setMaxSelectCount is not applied here, so the selection
        // limit reaches this selector only if reset runs after this call.
        mediaSelector = new ImageSelector((Activity) getContext(), cropParams);
        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int requestCode, String path) {
                uploader.upload(path, defaultKind, uploadEnabled);
                pendingUpload = false;
            }
        });
        return this;
    }

    public UploadPictureCommonView setDefaultKind(String defaultKind) {
        this.defaultKind = defaultKind;
        return this;
    }


    public UploadPictureCommonView setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
        // Adds the null placeholder at index 0 only if it is missing, and removes it only if it is
        // present, so repeated calls with the same value leave the list unchanged.
        if (showAddButton && (images.isEmpty() || images.get(0) != null)) {
            images.add(0, null);
            refreshAdapter();
        } else if (!showAddButton && !images.isEmpty() && images.get(0) == null) {
            images.remove(0);
            refreshAdapter();
        }
        return this;
    }

    public void reset() {
        // Drops all pictures and restores the placeholder when the add button is on.
        images.clear();
        if (showAddButton) {
            images.add(null);
        }
        // Each upload result is appended after the existing pictures, the watcher gets the full
        // URL list without the placeholder, and the grid is redrawn.
        uploader = new ImageUploadPresenter(uploadCallback) {
            @Override
            protected void onFileUploaded(GeneralFileInfo file, String adjustedPath) {
                images.add(file);
                if (imageWatcher != null) {
                    imageWatcher.onChanged(getPicUrlStrs());
                }
                refreshAdapter();
            }
        };
        initAdapter();
        initMediaSelector();
        refreshAdapter();
        // Goes through super because this class's own setAdapter ignores its argument.
        super.setAdapter(adapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick clears pendingUpload but still lets the selector see the
        // result.
        if (resultCode != Activity.RESULT_OK) {
            pendingUpload = false;
            mediaSelector.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (!pendingUpload) {
            return;
        }
        mediaSelector.onActivityResult(requestCode, resultCode, data);
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * Needs reset to have run first, because it calls the adapter directly; the given entries are
     * added after the optional placeholder.
     */
    public void setImages(List<GeneralFileInfo> images, boolean showAddButton) {
        this.showAddButton = showAddButton;
        this.images.clear();
        if (showAddButton) {
            this.images.add(null);
        }
        this.images.addAll(images);
        adapter.setFiles(this.images, !showAddButton);
    }

    public UploadPictureCommonView setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
        return this;
    }


    public UploadPictureCommonView setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
        return this;
    }

    public void setImageUrls(List<String> urls, boolean showAddButton) {
        this.showAddButton = showAddButton;
        this.images.clear();
        if (showAddButton) {
            this.images.add(null);
        }
        // Each URL becomes a new GeneralFileInfo with only url set.
        for (String url : urls) {
            GeneralFileInfo file = new GeneralFileInfo();
            file.url = url;
            images.add(file);
        }
        adapter.setFiles(this.images, !showAddButton);
    }

    public List<String> getPicUrlStrs() {
        List<GeneralFileInfo> files = new ArrayList<>();
        files.addAll(images);
        // Assumes the placeholder sits at index 0 whenever showAddButton is true; for example,
        // [null, a, b] gives the URLs of a and b.
        if (showAddButton && !files.isEmpty()) {
            files.remove(0);
        }
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            urls.add(files.get(i).url);
        }
        return urls;
    }

    public List<GeneralFileInfo> getUploadImageList() {
        List<GeneralFileInfo> files = new ArrayList<>();
        files.addAll(images);
        if (showAddButton && !files.isEmpty()) {
            files.remove(0);
        }
        return files;
    }

    public interface AddClickListener {
        void onAddClick();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets the grid measure every row instead of only a
        // scrollable part. Shifting by two keeps the size within the bits MeasureSpec leaves for
        // it beside the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter is set internally in reset()
    }

    public interface SelectionCallback {
        void onSelected(ImageSelector mediaSelector);
    }

    public void setImageWatcher(ImageWatcher imageWatcher) {
        this.imageWatcher = imageWatcher;
    }

    public void setMaxCountTips(String maxCountTips) {
        this.maxCountTips = maxCountTips;
    }

    /**
     * onRemoved receives the index into the internal list, which includes the placeholder when the
     * add button is shown.
     */
    public interface ImageWatcher {
        void onRemoved(int index);

        void onChanged(List<String> urls);
    }
}
