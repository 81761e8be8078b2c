package com.solnorix.refreshview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solnorix.refreshview.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list with one row layout: a row's holder is made from its class, its
 * annotated fields are injected and the holder is set up once, then each item is bound to it.
 * Subclasses name the hooks in several ways; each name below reaches the same step.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {

    protected Context context;
    /**
     * The rows, read under the names callers use: one list, kept when the data is replaced.
     */
    public final List<T> mData;
    public final List<T> data;
    public final List<T> items;

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        this.mData = this.data = this.items = data == null ? new ArrayList<T>() : data;
    }

    // The row layout.
    protected int getLayoutId() { return getLayoutResId(); }
    protected int getLayoutResId() { return getItemLayoutId(); }
    protected int getItemLayoutId() { return getItemLayout(); }
    protected int getItemLayout() { return getItemLayoutResId(); }
    protected int getItemLayoutResId() { return getLayoutRes(); }
    protected int getLayoutRes() { return getContentViewLayout(); }
    protected int getContentViewLayout() { return 0; }

    // The holder class; it needs a no-argument constructor.
    protected Class<VH> getViewHolderClass() { return getHolderClass(); }
    protected Class<VH> getHolderClass() { return null; }

    // Runs once for each new holder, after its views are injected.
    protected void initViewHolder(VH holder) { }
    protected void initHolder(VH holder) { }
    protected void onViewHolderCreated(VH holder) { }
    protected void onHolderCreated(VH holder) { }
    protected void onHolderReady(VH holder) { }
    protected void setupHolder(VH holder) { }
    protected void setupItemClick(VH holder) { }
    protected void setItemClickListener(VH holder) { }
    protected void initListeners(VH holder) { }
    protected void setListeners(VH holder) { }
    protected void releaseViewHolder(VH holder) { }

    // Binds the item at the holder's position.
    protected void bindItem(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void bindView(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void bindViewHolder(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void bindItemView(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void bindHolder(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void bindData(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void convert(VH holder, T item, View convertView, ViewGroup parent) { }
    protected void populateItem(VH holder, T item, View convertView, ViewGroup parent) { }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            try {
                holder = getViewHolderClass().newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            ViewInjector.inject(holder, convertView);
            initViewHolder(holder);
            initHolder(holder);
            onViewHolderCreated(holder);
            onHolderCreated(holder);
            onHolderReady(holder);
            setupHolder(holder);
            setupItemClick(holder);
            setItemClickListener(holder);
            initListeners(holder);
            setListeners(holder);
            releaseViewHolder(holder);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        holder.position = position;
        T item = getItem(position);
        bindItem(holder, item, convertView, parent);
        bindView(holder, item, convertView, parent);
        bindViewHolder(holder, item, convertView, parent);
        bindItemView(holder, item, convertView, parent);
        bindHolder(holder, item, convertView, parent);
        bindData(holder, item, convertView, parent);
        convert(holder, item, convertView, parent);
        populateItem(holder, item, convertView, parent);
        return convertView;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        // A header row makes callers ask for position -1.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        if (data != mData) {
            mData.clear();
            addAll(data);
        } else {
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        addAll(data);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }
}
