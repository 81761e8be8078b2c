/*
 * Binds activity_gas_accompany_record_list, exposing a SwipeMenuListView, the widget-package
 * SearchView and three text views. inflate creates the tree and passes its root to bind. bind
 * checks the five ids in order and throws NullPointerException with the first missing id's
 * resource name; otherwise it returns an instance holding every view. The fields are final and set
 * once, so the binding keeps the views it found and is not updated if views are later replaced in
 * the tree.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGasAccompanyRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView lvGasAccompanyRecord;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAccompanyDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvVisitAll;

  /**
   * Only bind calls this, and only with values it has already checked for null.
   */
  private ActivityGasAccompanyRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView lvGasAccompanyRecord, @NonNull SearchView searchView,
      @NonNull TextView tvAccompanyDate, @NonNull TextView tvNoData, @NonNull TextView tvVisitAll) {
    this.rootView = rootView;
    this.lvGasAccompanyRecord = lvGasAccompanyRecord;
    this.searchView = searchView;
    this.tvAccompanyDate = tvAccompanyDate;
    this.tvNoData = tvNoData;
    this.tvVisitAll = tvVisitAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasAccompanyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the layout root gets no parent-based LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasAccompanyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gas_accompany_record_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasAccompanyRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with the list. The order decides which id is reported when several are
      // missing: always the earliest in this sequence.
      id = R.id.lv_gas_accompany_record;
      SwipeMenuListView lvGasAccompanyRecord = rootView.findViewById(id);
      if (lvGasAccompanyRecord == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_accompany_date;
      TextView tvAccompanyDate = rootView.findViewById(id);
      if (tvAccompanyDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_visit_all;
      TextView tvVisitAll = rootView.findViewById(id);
      if (tvVisitAll == null) {
        break missingId;
      }

      return new ActivityGasAccompanyRecordListBinding((LinearLayout) rootView, lvGasAccompanyRecord,
          searchView, tvAccompanyDate, tvNoData, tvVisitAll);
    }
    // For instance, a layout lacking both tv_no_data and tv_visit_all reports only tv_no_data,
    // because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
