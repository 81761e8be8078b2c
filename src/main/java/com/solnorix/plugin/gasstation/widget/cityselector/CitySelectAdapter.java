/*
 * Shows one level of the city selector as grid cells, one Region per cell. A tap on a cell passes
 * that Region to CitySelectorView.selectRegion, along with the level read from the shared
 * SelectionState at tap time. That same state object, mutated elsewhere, drives the rendering. Its
 * level decides whether the first cell gets the "all" prefix, and its focusedRegion decides which
 * cell uses the focus colour.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.refreshview.adapter.BaseListAdapter;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * 地址选择列表适配器
 */
public class CitySelectAdapter extends BaseListAdapter<Region, CitySelectAdapter.ViewHolder> {

  private final SelectionState selectionState;
  private final CitySelectorView citySelectorView;
  /**
   * 地址全部选项的前缀名称
   */
  private final String allRegionText;

  public CitySelectAdapter(Context context, List<Region> list,
      CitySelectorView citySelectorView,
      SelectionState selectionState) {
    super(context, list);
    this.selectionState = selectionState;
    this.citySelectorView = citySelectorView;
    // The prefix is read from resources once, so every bind reuses the same string.
    allRegionText = this.context.getString(R.string.region_all);
  }

  @Override protected int getItemLayoutId() {
    return R.layout.item_grid_region_text;
  }

  @Override public void initViewHolder(final CitySelectAdapter.ViewHolder holder) {
    holder.nameView.setOnClickListener(
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // The position is read from the holder when the tap happens, not when the listener is
            // made. The listener is set once per holder, and the holder is reused for different
            // rows.
            int q = holder.position;
            // If the data shrank after this cell was bound, the stored position can be past the
            // end. The list is refreshed instead of indexing out of range.
            if (mData.size() <= q) {
              notifyDataSetChanged();
              return;
            }
            Region region = mData.get(q);
            citySelectorView.selectRegion(
                selectionState.level, region);

          }
        }
    );
  }

  @Override
  protected void populateItem(ViewHolder viewHolder, Region region, View cacheView,
      ViewGroup parentView) {
    String name = region.getName();
    // Level 1 shows plain names. At any other level, position 0 gets the prefix, so a region named
    // "X" shows as prefix + "X".
    if (viewHolder.position == 0 && selectionState.level != 1) {
      name = allRegionText + name;
    }
    viewHolder.nameView.setText(name);
    // 设置焦点文字颜色
    Region focusedRegion = selectionState.focusedRegion;
    // Regions are matched by id, not by object identity, so a Region from a different list still
    // gets the focus colour.
    if (focusedRegion != null && focusedRegion.getId() == region.getId()) {
      viewHolder.nameView.setTextColor(
          context.getResources().getColor(R.color.text_focus));
    } else {
      viewHolder.nameView.setTextColor(
          context.getResources().getColor(R.color.text_color_selector));
    }
  }

  @Override protected Class<CitySelectAdapter.ViewHolder> getViewHolderClass() {
    return CitySelectAdapter.ViewHolder.class;
  }

  /**
   * 列表项
   */
  public static class ViewHolder extends BaseViewHolder {

    /**
     * The annotation binds this field to the view with this id inside the item layout.
     */
    @InjectView(id = R.id.tv_region_item_name) private TextView nameView;

  }

}
