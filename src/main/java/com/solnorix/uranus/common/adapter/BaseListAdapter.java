package com.solnorix.uranus.common.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部支持内容存储，并提供相关内容操作方法
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * 内容
     */
    protected List<T> items;

    /**
     * 清空内容，并刷新数据控件
     */
    public void clear() {
        // items must already be non-null when any of these methods runs. Nothing here assigns it.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加数据内容
     */
    public void addItems(List<T> items) {
        // Appends after the current content; entries already present are not removed.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 新设置数据源，内部自动清空数据，并且刷新数据控件
     */
    public void setItems(List<T> items) {
        // Copies first, so the list passed in may be the same list object as items.
        List<T> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions, negative or at least size, return null instead of throwing.
        if (position < items.size() && position >= 0) {
            return items.get(position);
        }
        return null;
    }
}
