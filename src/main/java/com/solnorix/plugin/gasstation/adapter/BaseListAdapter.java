/*
 * Single-layout list adapter that inflates rows from layoutId, caches a holder in each row's tag,
 * and hands each row to a chain of overridable bind methods. setItems and addItems change the one
 * item list in place, so the alias fields keep pointing at live data. Subclasses override
 * whichever of bindView, getView or getItemView they use; by default the chain returns the row
 * unchanged.
 */
package com.solnorix.plugin.gasstation.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 简易的BaseAdapter,使用者只需提供不同的item布局以及要绑定到这些布局上的数据就可以了 注意该适配器所针对的listView的item都是一样的布局
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected Context context;

	protected List<T> items;

	/**
	 * The same list as items under the names the subclasses use; setItems keeps the instance.
	 */
	protected final List<T> dataList;
	protected final List<T> mData;
	protected final List<T> data;
	protected final Context mContext;

	protected int layoutId;

	public BaseListAdapter(Context context, int layoutId, List<T> items) {
		this.context = context;
		// A null list becomes an empty one; a non-null list is kept and later mutated in place, so
		// the caller's list changes too.
		this.items = items == null ? new ArrayList<T>() : items;
		this.layoutId = layoutId;
		this.dataList = this.mData = this.data = this.items;
		this.mContext = context;
	}

	public BaseListAdapter(Context context, List<T> items) {
		this(context, 0, items);
	}

	public void setData(List<T> data) {
		setItems(data);
	}

	public List<T> getData() {
		return items;
	}

	public List<T> getItems() {
		return items;
	}

	public void addItems(List<T> orders) {
		items.addAll(orders);
		notifyDataSetChanged();
	}

	public void setItems(List<T> orders) {
		// Copying first lets callers pass getItems() itself; otherwise clearing would empty the
		// source before addAll.
		List<T> copy = new ArrayList<T>(orders);
		items.clear();
		items.addAll(copy);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		if (position >= items.size() || position < 0) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// The row is inflated with no parent, so the layout root's own layout params are
			// dropped.
			convertView = View.inflate(context, layoutId, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Overload resolution picks the ViewHolder form of bindView. It calls the
		// ListItemViewHolder form, which calls getView and then each getItemView in turn.
		return bindView(position, convertView, viewHolder);
	}

	/**
	 * 该子类要做的就是把item中的view绑定为对应的值
	 */
	public View bindView(int position, View convertView, ListItemViewHolder holder) {
		// Overriding any link stops the chain there; a subclass that overrides none gets
		// convertView back unbound.
		return getView(position, convertView, (ViewHolder) holder);
	}

	// Subclasses bind a row under one of these names; each passes on to the next.
	public View bindView(int position, View convertView, ViewHolder holder) {
		return bindView(position, convertView, (ListItemViewHolder) holder);
	}

	public View getView(int position, View convertView, ViewHolder holder) {
		return getItemView(position, convertView, holder);
	}

	public View getItemView(int position, View convertView, ViewHolder holder) {
		return getItemView(position, convertView, (ListItemViewHolder) holder);
	}

	public View getItemView(int position, View convertView, ListItemViewHolder holder) {
		return convertView;
	}

	public class ListItemViewHolder {

		private final SparseArray<View> views = new SparseArray<View>();

		private final View itemView;

		public ListItemViewHolder(View itemView) {
			this.itemView = itemView;
		}

		@SuppressWarnings("unchecked")
		public <T extends View> T findView(int id) {
			// Caches each lookup by id for the row; an id that findViewById misses is stored as
			// null and looked up again next time.
			View view = views.get(id);
			if (view == null) {
				view = itemView.findViewById(id);
				views.put(id, view);
			}
			return (T) view;
		}

		public <T extends View> T getView(int id) {
			return findView(id);
		}
	}

	public class ViewHolder extends ListItemViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

}
