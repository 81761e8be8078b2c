/*
 * Generic adapter base that inflates a subclass layout for each new row and creates a typed holder
 * through the subclass. The holder is stored in the row's tag and reused for recycled rows before
 * each item is bound. A null list starts empty; otherwise the given list is kept and changed in
 * place by addItems, replaceItems and setData.
 */
package com.solnorix.plugin.gasstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solnorix.refreshview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GasStationBaseAdapter<T, Q extends BaseViewHolder>
        extends BaseAdapter {

    protected Context context;

    public List<T> items;

    public GasStationBaseAdapter(Context context, List<T> items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    /**
     * 返回对应屏幕上的Holder类,可以是内部类
     */
    protected abstract Class<Q> getViewHolderClass();

    protected abstract int getLayoutId();

    protected abstract Q createViewHolder(View v)
            throws IllegalAccessException, InstantiationException;

    protected abstract void bindViewHolder(Q holder, T item, View convertView, ViewGroup parent);

    public void addItems(List<? extends T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<? extends T> items) {
        // Copying first keeps a call that passes the adapter's own list from clearing its source
        // before the add.
        List<T> copy = new ArrayList<T>(items);
        this.items.clear();
        this.items.addAll(copy);
        notifyDataSetChanged();
    }

    public void setData(List<? extends T> items) {
        replaceItems(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        if (items == null) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {
        try {
            T item = getItem(p);
            Q holder = null;
            if (convertView == null) {
                // Inflating against parent without attaching keeps the row root's layout params.
                convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
                holder = createViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // Recycled rows reuse the holder this method stored in their tag.
                holder = (Q) convertView.getTag();
            }
            // Set on every bind, since a recycled holder may last have shown another position.
            holder.position = p;
            bindViewHolder(holder, item, convertView, parent);
            return convertView;
        } catch (InstantiationException e) {
            // Holder creation failures leave as unchecked exceptions, since getView cannot declare
            // them.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
