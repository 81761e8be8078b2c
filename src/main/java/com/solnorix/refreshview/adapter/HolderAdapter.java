package com.solnorix.refreshview.adapter;

import android.content.Context;

import java.util.List;

/**
 * BaseListAdapter under the name the grid and form adapters use.
 */
public abstract class HolderAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public HolderAdapter(Context context, List<T> data) {
        super(context, data);
    }
}
