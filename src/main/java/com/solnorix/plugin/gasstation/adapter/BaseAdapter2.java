/*
 * Adapter base that holds the context and item list and answers count, item and id queries; a null
 * list reads as empty, and getView is left to subclasses.
 */
package com.solnorix.plugin.gasstation.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 没有Holder,尽量不要用这个
 */
public abstract class BaseAdapter2<T> extends BaseAdapter {

	protected List<T> items;
	protected Context context;

	public BaseAdapter2(Context context, List<T> items) {
		this.items = items;
		this.context = context;
	}

	public void setItems(List<T> items) {
		// Keeps the given list itself, so later changes to it show after the next refresh.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
