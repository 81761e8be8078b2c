/*
 * Lays out uploaded images as titled sections, one per image type, each a grid of three-cell rows
 * followed by a divider, and tracks the file info behind each cell. setImages groups the incoming
 * files by type, builds the grid through setImageLayout, then fills cells in order through
 * setImageData. Two maps keyed first by type and then by cell position hold the shared state:
 * imageViewsByType holds the cell views and fileInfos holds each cell's file. In select mode a
 * cell click opens the ImageSelector popup and marks that cell as pending, and startUpload later
 * writes the upload result into fileInfos under the pending type; otherwise a click opens the
 * stored image url in a viewer.
 */
package com.solnorix.plugin.gasstation.widget.girduploadimage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class GridUploadImageView extends LinearLayout {

    /**
     * Cells per row; setImageLayout divides each group's count by it to get the full rows and the
     * size of a padded last row.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * True from setSelectMode until clearSelectMode; decides whether a cell click picks a new
     * image or opens the stored one.
     */
    private boolean selecting;
    /**
     * When false, loadImage leaves delete icons hidden and onDeleteClicked ignores clicks.
     */
    private boolean showDelIcon;

    private ImageSelector imageSelector;
    private DisplayImageOptions displayOptions;
    private Uploader uploader;


    /**
     * 不同类型的位图数组的下标
     */
    private int pendingPosition = -1;

    /**
     * 当前选择图片的ImageView
     */
    private ImageView pendingImage;
    /**
     * Delete icon of the pending cell, made visible by a successful upload.
     */
    private ImageView pendingDelIcon;

    /**
     * 不同类型的上传图片文件信息<br/>
     * key 图片类型 <br/> <br/>
     * value的key 上传时图标的下表 <br/>
     * value的value 文件上传信息 <br/>
     */
    private final SparseArray<SparseArray<GeneralFileInfo>> fileInfos = new SparseArray<>();

    /**
     * 不同类型的位图数组<br/>
     * key 图片类型 <br/> <br/>
     * value的key 上传时图标的下标<br/>
     * value的value 显示图片的{@link ImageView}控件<br/>
     */
    private final SparseArray<SparseArray<ImageView>> imageViewsByType = new SparseArray<>();

    /**
     * Field initializers run after the super constructor returns, so getContext() already yields
     * the constructor's context here.
     */
    private final LayoutInflater inflater = LayoutInflater.from(getContext());

    /**
     * Constructor used for XML inflation; it passes style 0 on, and init runs from the
     * three-argument constructor.
     */
    public GridUploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridUploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns how many file infos are stored for the type, or 0 before any; setImageData uses this
     * as the next free cell position, e.g. with cells 0 and 1 filled the next file of that type
     * goes to position 2.
     */
    private int countFiles(final int type) {
        final SparseArray<GeneralFileInfo> files = fileInfos.get(type);
        if (files == null) {
            return 0;
        }
        return files.size() - 1 + 1;
    }

    /**
     * Both listeners capture this cell's position and type, so a later click maps back to the same
     * keys used in imageViewsByType and fileInfos.
     */
    private View createItemView(ViewGroup parent, final int position, final int type) {
        final View itemView = inflater.inflate(R.layout.item_grid_uoload_image, parent, false);
        final ImageView imageView = getItemImage(itemView);
        final ImageView deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onImageClicked(position, imageView, type, deleteIcon);
            }
        });

        deleteIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onDeleteClicked(v, imageView, deleteIcon, type, position);
            }
        });
        return itemView;
    }

    private View createTitleView(String title) {
        // Inflating against this view with attachToRoot false gives the title LinearLayout params
        // without adding it; setImageLayout adds it.
        TextView titleView = (TextView) inflater.inflate(R.layout.item_grid_image_title, this, false);
        titleView.setText(title);
        return titleView;
    }

    private ImageView findImageView(int type, int position) {
        SparseArray<ImageView> imageViews = imageViewsByType.get(type);
        if (imageViews == null) {
            return null;
        }
        return imageViews.get(position);
    }

    private ImageView getItemImage(View view) {
        return (ImageView) view.findViewById(R.id.image_view);
    }

    /**
     * Returns the title of the first group with a matching type, or null when groups is empty or
     * none matches.
     */
    private String findTitle(List<ImageGroup> groups, int type) {
        if (CollectionsUtil.isEmpty(groups)) {
            return null;
        }
        for (ImageGroup group : groups) {
            if (group.type == type) {
                return group.title;
            }
        }
        return null;
    }

    /**
     * Creates the per-type array on first use, then stores or replaces the entry at index.
     */
    private void putFileInfo(int type, int index, GeneralFileInfo info) {
        SparseArray<GeneralFileInfo> fileInfoArray = fileInfos.get(type);
        if (fileInfoArray == null) {
            fileInfoArray = new SparseArray<>();
            fileInfos.put(type, fileInfoArray);
        }

        fileInfoArray.put(index, info);
    }

    private void onImageClicked(int position, ImageView imageView, int type, ImageView deleteIcon) {
        if (selecting) {
            // Without a selector the click does nothing and no cell becomes pending.
            if (imageSelector != null) {
                imageSelector.showPopup(position, imageView);
                // The type, not the position, goes into pendingPosition because startUpload uses
                // it as the fileInfos key; the position reaches the selector as its request code
                // and comes back as the callback's sourceCode.
                pendingPosition = type;
                pendingImage = imageView;
                pendingDelIcon = deleteIcon;
            }
        } else {
            SparseArray<GeneralFileInfo> fileInfoArray;
            GeneralFileInfo fileInfo;
            // Outside select mode nothing happens unless a file info with a valid url is stored
            // for this cell.
            fileInfoArray = fileInfos.get(type);
            if (fileInfoArray == null) {
                return;
            }

            fileInfo = fileInfoArray.get(position);
            if (fileInfo == null) {
                return;
            }
            if (URLUtil.isValidUrl(fileInfo.url)) {
                // The cast requires the view to have an Activity context; any other context throws
                // ClassCastException.
                ViewImageActivity.start((Activity) getContext(), fileInfo.url);
            }
        }
    }

    private void onDeleteClicked(View v, ImageView imageView, ImageView deleteIcon, int type, int position) {
        // The listener is set on the delete icon, so v is that icon; clicks count only while icons
        // are enabled and this one is showing.
        if (!showDelIcon || v.getVisibility() != View.VISIBLE) {
            return;
        }

        SparseArray<GeneralFileInfo> fileInfoArray;

        fileInfoArray = fileInfos.get(type);
        if (fileInfoArray == null) {
            return;
        }

        GeneralFileInfo fileInfo = fileInfoArray.get(position);
        if (fileInfo == null) {
            return;
        }
        // remove takes the key, so it drops the clicked cell's file info even when the stored
        // keys have gaps.
        fileInfoArray.remove(position);

        // Only the stored info and the picture change; the cell stays in imageViewsByType, so a
        // later upload can refill the same position.
        imageView.setImageResource(R.drawable.gs_icon_photo);
        deleteIcon.setVisibility(GONE);
    }

    public void clearSelectMode() {
        selecting = false;
    }

    /**
     * Uploads imageUri through the uploader given to setSelectMode and, on success, stores the
     * result under the pending type at index; without an uploader it returns at once.
     */
    public void startUpload(final int index, String imageUri) {
        if (uploader == null) {
            return;
        }
        final int pendingType = pendingPosition;
        final ImageView image = pendingImage;
        final ImageView delIcon = pendingDelIcon;
        uploader.upload(imageUri, new UploadCallback() {
            @Override
            public void onSuccess(String url, long size) {
                // Uses the pending fields as they were when the upload started, so a second
                // selection before completion does not redirect this result.
                SparseArray<GeneralFileInfo> fileInfoArray = fileInfos.get(pendingType);
                if (fileInfoArray == null) {
                    fileInfoArray = new SparseArray<>();
                    fileInfos.put(pendingType, fileInfoArray);
                }

                // An existing info at this index is reused, so a replacement upload overwrites its
                // url and size in place.
                GeneralFileInfo fileInfo = fileInfoArray.get(index);
                if (fileInfo == null) {
                    fileInfo = new GeneralFileInfo();
                    fileInfoArray.put(index, fileInfo);
                }
                fileInfo.type = pendingType;
                fileInfo.url = url;
                fileInfo.size = size;
                // delIcon is non-null only when the upload started after onImageClicked.
                // clearPending afterwards resets the pending fields unless a newer cell is pending.
                delIcon.setVisibility(VISIBLE);

                clearPending();
            }

            @Override
            public void onFailure() {
                // Restores the empty-photo icon on the cell that was pending when this upload
                // began.
                image.setImageResource(R.drawable.gs_icon_photo);
                clearPending();
            }

            // Resets the pending fields only while they still point at this upload's cell, so a
            // newer selection made during the upload stays pending.
            private void clearPending() {
                if (pendingImage != image) {
                    return;
                }
                pendingImage = null;
                pendingDelIcon = null;
                pendingPosition = -1;
            }
        });
    }

    /**
     * Must run before clicks can select images or startUpload can work: onImageClicked needs the
     * selector and startUpload needs the uploader.
     */
    public void setSelectMode(Uploader uploader, ImageSelector imageSelector) {
        selecting = true;
        this.uploader = uploader;
        this.imageSelector = imageSelector;
    }

    /**
     * Returns without touching current views when fileInfos is null or empty. Counts come from the
     * files themselves and groups only supplies titles, so a type with no files gets no section.
     */
    public void setImages(List<ImageGroup> groups, List<GeneralFileInfo> fileInfos) {
        if (CollectionsUtil.isEmpty(fileInfos)) {
            return;
        }

        final SparseArray<ImageGroup> groupArray = new SparseArray<>();

        ImageGroup group;
        // Example: files typed 2, 1, 2 give a type-1 group with count 1 and a type-2 group with
        // count 2.
        for (GeneralFileInfo fileInfo : fileInfos) {
            group = groupArray.get(fileInfo.type);
            if (group == null) {
                group = new ImageGroup();
                group.count = 0;
                group.type = fileInfo.type;
                group.title = findTitle(groups, fileInfo.type);
                groupArray.put(fileInfo.type, group);
            }
            group.count++;
        }

        int groupCount = groupArray.size();
        if (groupCount == 0) {
            return;
        }

        // SparseArray keeps its keys sorted, so sections appear in ascending type order rather
        // than input order.
        List<ImageGroup> arrayList = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            arrayList.add(groupArray.valueAt(i));
        }

        setImageLayout(arrayList);
        setImageData(fileInfos);
    }

    /**
     * Also drops stored file infos, so rebuilding the layout discards earlier uploads.
     */
    public void clearViews() {
        removeAllViews();
        imageViewsByType.clear();
        fileInfos.clear();
    }

    /**
     * Returns the live field itself, so callers see later uploads and deletions.
     */
    public SparseArray<SparseArray<GeneralFileInfo>> getMultiTypeInfoArray() {
        return fileInfos;
    }

    /**
     * Places each file in the next free cell of its type, in list order. A file whose url fails
     * URLUtil.isValidUrl is not stored, so the next file of that type targets the same cell; a
     * file with no matching cell, such as one whose type has no section, is skipped.
     */
    public void setImageData(List<GeneralFileInfo> fileInfos) {
        ImageView imageView;
        for (GeneralFileInfo fileInfo : fileInfos) {
            int type = fileInfo.type;
            int index = countFiles(type);
            imageView = findImageView(type, index);
            if (imageView == null) {
                continue;
            }

            if (URLUtil.isValidUrl(fileInfo.url)) {
                loadImage(imageView, fileInfo.url);
                putFileInfo(type, index, fileInfo);
            }
        }
    }

    /**
     * Rebuilds every child from the groups: per group a title, rows of cells and a divider.
     * Example: count 5 gives one full row with positions 0 to 2 and a last row with positions 3
     * and 4 plus one placeholder.
     */
    public void setImageLayout(List<ImageGroup> imageGroups) {
        clearViews();

        if (CollectionsUtil.isEmpty(imageGroups)) {
            return;
        }

        imageViewsByType.clear();
        for (ImageGroup group : imageGroups) {
            SparseArray<ImageView> imageViaewArray = new SparseArray<>();
            imageViewsByType.put(group.type, imageViaewArray);

            addView(createTitleView(group.title));
            int rowCount = group.count / SPAN_COUNT;
            int lastRowItemCount = group.count % SPAN_COUNT;
            for (int i = 0; i < rowCount; i++) {
                final LinearLayout rowLayout = getImageContainer();
                for (int j = 0; j < SPAN_COUNT; j++) {
                    int position = i * SPAN_COUNT + j;
                    final View itemView = createItemView(rowLayout, position, group.type);
                    rowLayout.addView(itemView);
                    imageViaewArray.put(position, getItemImage(itemView));
                }
                addView(rowLayout);
            }

            if (lastRowItemCount != 0) {
                final LinearLayout rowLayout = getImageContainer();
                for (int i = 0; i < SPAN_COUNT; i++) {
                    if (i < lastRowItemCount) {
                        int position = rowCount * SPAN_COUNT + i;
                        final View itemView = createItemView(rowLayout, position, group.type);
                        rowLayout.addView(itemView);
                        imageViaewArray.put(position, getItemImage(itemView));
                    } else {
                        // An empty view with weight 1 fills each missing column slot of the last
                        // row.
                        final View placeholder = getPlaceholder();
                        rowLayout.addView(placeholder);
                    }
                }
                addView(rowLayout);
            }
            addView(getViewLine());
        }
    }

    /**
     * Stacks sections vertically at full width on a white background.
     */
    private void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(com.lorvonix.lib.permission.R.color.white);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout getImageContainer() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(HORIZONTAL);
        container.setLayoutParams(layoutParams);
        return container;
    }

    private View getPlaceholder() {
        LinearLayout.LayoutParams invisibleViewParams = new LayoutParams(
                0, LayoutParams.WRAP_CONTENT);
        View views = new View(getContext());
        views.setLayoutParams(invisibleViewParams);
        // The weight is set after setLayoutParams, but on the same params object, so it still
        // takes effect.
        invisibleViewParams.weight = 1;
        return views;
    }

    /**
     * Divider below each section, inset on the left and spaced from the rows above by dimension
     * resources.
     */
    private View getViewLine() {
        final LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().
                        getResources().getDimensionPixelSize(R.dimen.height_divider));
        params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_16);
        params.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10);
        final View divider = new View(getContext());
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getContext().getResources().getColor(R.color.gs_color_AC2));

        return divider;

    }

    /**
     * Display options are built once and reused. The delete icon is searched for under the image's
     * parent view, so the item layout must keep both views under that parent.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        if (displayOptions == null) {
            displayOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(
                imageUrl,
                imageView,
                displayOptions
        );

        if (showDelIcon) {
            View container = (View) imageView.getParent();
            ImageView deleteIcon = (ImageView) container.findViewById(R.id.iv_delete);
            deleteIcon.setVisibility(VISIBLE);
        }
    }

    public void setShowDelIcon(boolean showDelIcon) {
        this.showDelIcon = showDelIcon;
    }

    /**
     * Supplied through setSelectMode; the callback's onSuccess fills fileInfos and onFailure
     * resets the pending cell.
     */
    public interface Uploader {
        void upload(String imageUri, UploadCallback callback);
    }

    public interface UploadCallback {
        void onSuccess(String url, long size);

        void onFailure();
    }
}
