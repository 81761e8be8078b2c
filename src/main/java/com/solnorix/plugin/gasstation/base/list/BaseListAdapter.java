package com.solnorix.plugin.gasstation.base.list;

import android.content.Context;

import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.List;

/**
 * The list screens' adapter type: the ViewHolder list adapter of the refresh view.
 */
public abstract class BaseListAdapter<DataType, VH extends BaseViewHolder>
        extends com.solnorix.refreshview.adapter.BaseListAdapter<DataType, VH> {

    public BaseListAdapter(Context ctx, List<DataType> initData) {
        super(ctx, initData);
    }
}
