/*
 * Wraps the activity_ent_custom_board layout so callers reach its app bar, list, recycler view and
 * five text views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * each view by id in a fixed order and builds the instance only when all eight are found.
 * Otherwise it throws, naming the first id that was absent. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ActivityEntCustomBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WrapHeightListView lvEnterpriseKpi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBoardDate;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvKpiIndex;

  @NonNull
  public final TextView tvKpiIndexPrefix;

  @NonNull
  public final TextView tvKpiIndexSuffix;

  private ActivityEntCustomBoardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WrapHeightListView lvEnterpriseKpi,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBoardDate,
      @NonNull TextView tvDataType, @NonNull TextView tvKpiIndex, @NonNull TextView tvKpiIndexPrefix,
      @NonNull TextView tvKpiIndexSuffix) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.lvEnterpriseKpi = lvEnterpriseKpi;
    this.recyclerview = recyclerview;
    this.tvBoardDate = tvBoardDate;
    this.tvDataType = tvDataType;
    this.tvKpiIndex = tvKpiIndex;
    this.tvKpiIndexPrefix = tvKpiIndexPrefix;
    this.tvKpiIndexSuffix = tvKpiIndexSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntCustomBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes in the XML have no parent to build
    // LayoutParams from, so they are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntCustomBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams. Attach stays false
    // so the call returns the layout's own root rather than the parent, which is what bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ent_custom_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntCustomBoardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break the exception can report
    // which one was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.lv_enterprise_kpi;
      WrapHeightListView lvEnterpriseKpi = rootView.findViewById(id);
      if (lvEnterpriseKpi == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_board_date;
      TextView tvBoardDate = rootView.findViewById(id);
      if (tvBoardDate == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_kpi_index;
      TextView tvKpiIndex = rootView.findViewById(id);
      if (tvKpiIndex == null) {
        break missingId;
      }

      id = R.id.tv_kpi_index_prefix;
      TextView tvKpiIndexPrefix = rootView.findViewById(id);
      if (tvKpiIndexPrefix == null) {
        break missingId;
      }

      id = R.id.tv_kpi_index_suffix;
      TextView tvKpiIndexSuffix = rootView.findViewById(id);
      if (tvKpiIndexSuffix == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEntCustomBoardBinding((LinearLayout) rootView, appBarLayout,
          lvEnterpriseKpi, recyclerview, tvBoardDate, tvDataType, tvKpiIndex, tvKpiIndexPrefix,
          tvKpiIndexSuffix);
    }
    // Example: if app_bar_layout and lv_enterprise_kpi are found but recyclerview is not, id still
    // holds R.id.recyclerview here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
