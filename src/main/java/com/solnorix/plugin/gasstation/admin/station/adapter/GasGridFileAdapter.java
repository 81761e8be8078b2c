/*
 * Shows image and video files as a grid, with an add button in the first cell while the grid is
 * editable. setFiles and setReadOnly switch between editable and read-only mode. bindViewHolder
 * casts and passes the row to bindGridItem, which wires each cell's clicks to the
 * GridFileCallback. The add cell checks getUploadCount against maxCount before asking the callback
 * to add a file. Thumbnails are loaded through WuliuImageLoader with display options that are
 * created once.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GasGridFileAdapter extends GasStationBaseAdapter {
    private final GridFileCallback callback;
    private DisplayImageOptions displayOptions;
    private boolean readOnly;
    private final int maxCount;

    public GasGridFileAdapter(Context context, int maxCount, GridFileCallback callback) {
        super(context, new ArrayList<GeneralFileInfo>());
        this.callback = callback;
        // A negative maxCount means no limit and is stored as Integer.MAX_VALUE; a value of 0
        // makes every tap on the add cell report onMaxReached.
        this.maxCount = maxCount < 0 ? Integer.MAX_VALUE : maxCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_contract_page_item;
    }

    protected BaseViewHolder createHolder(View view) throws IllegalAccessException, InstantiationException {
        return createViewHolder(view);
    }

    protected void bindGridItem(final GasGridFileHolder holder, final GeneralFileInfo item,
                                View view, ViewGroup parent) {
        // 非只读时首项为添加按钮
        if (holder.position == 0 && !readOnly) {
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.pictureView.setImageResource(R.drawable.gs_icon_photo);
            holder.pictureView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Example: with maxCount 9, an editable grid and 10 items, getUploadCount is
                    // 9, so the tap reports onMaxReached(9, 9) and onAddClick is not called.
                    if (getUploadCount() >= maxCount) {
                        callback.onMaxReached(getUploadCount(), maxCount);
                        return;
                    }
                    callback.onAddClick();
                }
            });
            holder.playView.setVisibility(View.GONE);
        } else {
            // Listeners are set on every bind because cells are reused. The delete view gets a
            // listener only when the grid is editable and is hidden when it is read-only.
            holder.deleteView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            if (!readOnly) {
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onFileClick(holder.position, item);
                    }
                });
            }

            // Images use url, with null turned into an empty string; videos use thumbUrl; other
            // file types load an empty url.
            String url = "";
            if (item.isImage()) {
                url = item.url != null ? item.url : "";
            } else if (item.isVideo()) {
                url = item.thumbUrl;
            }
            // The play overlay appears only on video cells, and the add cell above hides it as
            // well.
            holder.playView.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            loadImage(url, holder.pictureView);
            holder.pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onFileDelete(item);
                }
            });
        }
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View view,
                                     ViewGroup parent) {
        bindGridItem((GasGridFileHolder) holder,
                (GeneralFileInfo) item, view, parent);
    }

    protected void loadImage(String url, ImageView pictureHolder) {
        // The display options are built on the first load and then reused for every cell.
        if (displayOptions == null) {
            displayOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(url, pictureHolder, displayOptions);
    }


    public void setFiles(List<? extends GeneralFileInfo> files, boolean readOnly) {
        // readOnly is set before setData so the refresh that follows binds the cells in the new
        // mode.
        this.readOnly = readOnly;
        super.setData(files);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    protected GasGridFileHolder createViewHolder(View convertView) throws IllegalAccessException, InstantiationException {
        // newInstance needs an accessible no-argument constructor, which the public static holder
        // class has by default.
        GasGridFileHolder holder = getViewHolderClass().newInstance();
        holder.pictureView = (ImageView) convertView.findViewById(R.id.iv_pic);
        holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_delete);
        holder.playView = (ImageView) convertView.findViewById(R.id.iv_play);
        return holder;
    }

    @Override
    protected Class<GasGridFileHolder> getViewHolderClass() {
        return GasGridFileHolder.class;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    public int getUploadCount() {
        // When the grid is editable, one cell is the add button and is not counted; in read-only
        // mode every item counts.
        if (readOnly) {
            return getCount();
        } else {
            return getCount() - 1;
        }
    }

    public static class GasGridFileHolder extends BaseViewHolder {
        public ImageView pictureView;
        public ImageView deleteView;
        public ImageView playView;
    }

    public interface GridFileCallback {
        void onAddClick();
        void onMaxReached(int current, int max);
        void onFileClick(int position, GeneralFileInfo item);
        void onFileDelete(GeneralFileInfo item);
    }
}
