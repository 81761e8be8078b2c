/*
 * Passes the context and first rows straight to BaseListAdapter and adds no behaviour; subclasses
 * supply the row binding.
 */
package com.solnorix.plugin.gasstation.base.list;

import android.content.Context;

import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.List;

/**
 * Adapter of a paged list screen.
 */
public abstract class PageListAdapter<DataType, VH extends BaseViewHolder> extends BaseListAdapter<DataType, VH> {

    public PageListAdapter(Context ctx, List<DataType> initData) {
        super(ctx, initData);
    }
}
