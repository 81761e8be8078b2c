/*
 * Adapts a list of picture URLs to grid cells that are either editable or read-only, reporting
 * every user action through a listener. In editable mode the first entry is drawn as an add button
 * whatever its value, and the rest show the image with a delete icon. In read-only mode every
 * entry is an image with no delete icon. setPics switches the mode and the data together, and
 * getPicCount excludes the add slot from the count so that the limit check compares real pictures
 * only.
 */
package com.solnorix.plugin.gasstation.admin.materiel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.refreshview.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GasGridPicAdapter extends GasStationBaseAdapter<String, GasGridPicAdapter.PicViewHolder> {
    private boolean readOnly;
    private DisplayImageOptions imageOptions;
    private final PicListener listener;
    private final int maxCount;

    public GasGridPicAdapter(Context context, int maxCount, PicListener listener) {
        super(context, new ArrayList<String>());
        this.listener = listener;
        // A negative limit means no limit, so the add check can never fire onMaxReached; for
        // example -1 becomes Integer.MAX_VALUE.
        this.maxCount = maxCount < 0 ? Integer.MAX_VALUE : maxCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_marteril_page_item;
    }

    @Override
    protected PicViewHolder createViewHolder(View convertView) throws IllegalAccessException, InstantiationException {
        return initHolder(convertView);
    }

    protected void bindPicItem(final PicViewHolder holder, final String pic, View convertView, ViewGroup parent) {
        if (holder.position == 0 && !readOnly) {
            // the first slot is the add button while editable
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.picView.setImageResource(R.drawable.gs_icon_photo);
            holder.picView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // With maxCount 9 and ten entries in editable mode (the add slot plus nine
                    // pictures), getPicCount returns 9, so the tap reports onMaxReached(9, 9)
                    // instead of onAddClick.
                    if (getPicCount() >= maxCount) {
                        listener.onMaxReached(getPicCount(), maxCount);
                    } else {
                        listener.onAddClick();
                    }
                }
            });
        } else {
            holder.deleteView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            if (!readOnly) {
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null entry has nothing to delete, so its delete tap is ignored.
                        if (pic != null) {
                            listener.onPicDelete(holder.position, pic);
                        }
                    }
                });
            }
            // A null URL becomes an empty string before it reaches the image loader.
            loadImage(pic == null ? "" : pic, holder.picView);
            holder.picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicClick(pic);
                }
            });
        }
    }

    @Override
    protected void bindViewHolder(PicViewHolder holder, String item, View convertView, ViewGroup parent) {
        bindPicItem(holder, item, convertView, parent);
    }

    protected void loadImage(String url, ImageView picView) {
        // The display options are built on first use and then reused for every later cell.
        if (imageOptions == null) {
            imageOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(url, picView, imageOptions);
    }

    public interface PicListener {
        void onAddClick();

        void onMaxReached(int count, int maxCount);

        void onPicDelete(int position, String pic);

        void onPicClick(String pic);
    }

    public void setPics(List<String> pics, boolean readOnly) {
        // The mode is stored before setData, so the cells that are redrawn for the new data are
        // bound in the new mode.
        this.readOnly = readOnly;
        super.setData(pics);
    }

    protected PicViewHolder initHolder(View convertView) throws IllegalAccessException, InstantiationException {
        // The holder is built by reflection, so PicViewHolder must keep a public no-argument
        // constructor; the two views are then looked up in the inflated cell.
        PicViewHolder holder = getViewHolderClass().newInstance();
        holder.picView = (ImageView) convertView.findViewById(R.id.iv_pic);
        holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_delete);
        return holder;
    }

    @Override
    protected Class<PicViewHolder> getViewHolderClass() {
        return PicViewHolder.class;
    }

    public static class PicViewHolder extends ItemViewHolder {
        public ImageView picView;
        public ImageView deleteView;
    }

    /**
     * In read-only mode, five entries count as five pictures; in editable mode the same five count
     * as four, because the first is the add button.
     */
    public int getPicCount() {
        if (readOnly) {
            return super.getCount();
        } else {
            return super.getCount() - 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }
}
