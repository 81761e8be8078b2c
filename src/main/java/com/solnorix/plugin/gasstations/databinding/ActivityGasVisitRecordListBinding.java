/*
 * Binds the activity_gas_visit_record_list layout, whose root is a LinearLayout, to twelve typed
 * view fields. inflate creates the tree without attaching it, optionally adds it to the parent,
 * and then calls bind. bind can also be called directly on a tree inflated elsewhere. It checks
 * each required ID in order and throws NullPointerException naming the first one absent, so a
 * caller gets either every field non-null or no object at all.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGasVisitRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVisit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SwipeMenuListView lvGasVisitRecord;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlVisitAllArea;

  @NonNull
  public final RelativeLayout rlVisitAllSalesman;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvVisitAll;

  @NonNull
  public final TextView tvVisitAllArea;

  @NonNull
  public final TextView tvVisitAllSalersman;

  @NonNull
  public final TextView tvVisitDate;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view.
   */
  private ActivityGasVisitRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddVisit, @NonNull LinearLayout llSelect,
      @NonNull SwipeMenuListView lvGasVisitRecord, @NonNull RelativeLayout rlBottomBar,
      @NonNull RelativeLayout rlVisitAllArea, @NonNull RelativeLayout rlVisitAllSalesman,
      @NonNull SearchView searchView, @NonNull TextView tvNoData, @NonNull TextView tvVisitAll,
      @NonNull TextView tvVisitAllArea, @NonNull TextView tvVisitAllSalersman,
      @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.btnAddVisit = btnAddVisit;
    this.llSelect = llSelect;
    this.lvGasVisitRecord = lvGasVisitRecord;
    this.rlBottomBar = rlBottomBar;
    this.rlVisitAllArea = rlVisitAllArea;
    this.rlVisitAllSalesman = rlVisitAllSalesman;
    this.searchView = searchView;
    this.tvNoData = tvNoData;
    this.tvVisitAll = tvVisitAll;
    this.tvVisitAllArea = tvVisitAllArea;
    this.tvVisitAllSalersman = tvVisitAllSalersman;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasVisitRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasVisitRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so bind sees the same
    // tree either way. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_gas_visit_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasVisitRecordListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID that failed can still be read after the
    // break.
    int id;
    missingId: {
      // Lookups run in a fixed order, and findViewById searches the root and all its descendants.
      // If two views are missing, only the earlier one is reported, for example btn_add_visit
      // before tv_visit_date.
      id = R.id.btn_add_visit;
      Button btnAddVisit = rootView.findViewById(id);
      if (btnAddVisit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lv_gas_visit_record;
      SwipeMenuListView lvGasVisitRecord = rootView.findViewById(id);
      if (lvGasVisitRecord == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = rootView.findViewById(id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_visit_all_area;
      RelativeLayout rlVisitAllArea = rootView.findViewById(id);
      if (rlVisitAllArea == null) {
        break missingId;
      }

      id = R.id.rl_visit_all_salesman;
      RelativeLayout rlVisitAllSalesman = rootView.findViewById(id);
      if (rlVisitAllSalesman == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The target type is the project's SearchView widget. A view with this ID of any other class
      // throws ClassCastException at this assignment instead of taking the missing-ID path.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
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

      id = R.id.tv_visit_all_area;
      TextView tvVisitAllArea = rootView.findViewById(id);
      if (tvVisitAllArea == null) {
        break missingId;
      }

      id = R.id.tv_visit_all_salersman;
      TextView tvVisitAllSalersman = rootView.findViewById(id);
      if (tvVisitAllSalersman == null) {
        break missingId;
      }

      id = R.id.tv_visit_date;
      TextView tvVisitDate = rootView.findViewById(id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child has been found.
      return new ActivityGasVisitRecordListBinding((LinearLayout) rootView, btnAddVisit, llSelect,
          lvGasVisitRecord, rlBottomBar, rlVisitAllArea, rlVisitAllSalesman, searchView, tvNoData,
          tvVisitAll, tvVisitAllArea, tvVisitAllSalersman, tvVisitDate);
    }
    // Only the break path reaches this point. getResourceName converts the failing ID into a
    // readable name for the message, for example one ending in id/tv_no_data when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
