/*
 * Binds fragment_price_record_list, whose root is a RelativeLayout holding a swipe-menu list of
 * price records and a no-data text view. inflate builds the tree and bind resolves both children
 * or throws.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentPriceRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView lvPriceRecord;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind supplies non-null views only.
   */
  private FragmentPriceRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView lvPriceRecord, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lvPriceRecord = lvPriceRecord;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the RelativeLayout itself; a requested attach is
    // done with addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRecordListBinding bind(@NonNull View rootView) {
    int id;
    // lv_price_record is looked up before tv_no_data, so if both are absent the message names
    // lv_price_record.
    missingId: {
      id = R.id.lv_price_record;
      SwipeMenuListView lvPriceRecord = (SwipeMenuListView) rootView.findViewById(id);
      if (lvPriceRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentPriceRecordListBinding((RelativeLayout) rootView, lvPriceRecord,
          tvNoData);
    }
    // Reached only through a break. The message carries the resource name of whichever of the two
    // IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
