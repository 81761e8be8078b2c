package com.solnorix.plugin.gasstation.base.list;

import android.content.Context;


import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 采用 ViewHolder 的 ListAdapter 基类。
 *
 * @param <DataType> 数据类型
 * @param <VH>       ViewHolder
 * @see ViewHolder
 */
public abstract class ListAdapter2<DataType, VH extends ListAdapter2.ViewHolder> extends PageListAdapter<DataType, VH> {


    public static class ViewHolder extends BaseViewHolder {
    }

    public ListAdapter2(Context ctx, List<DataType> initData) {
        super(ctx, initData);
    }


}
