/*
 * Binds the layout_zone_board_item layout, a LinearLayout root holding five TextViews. It uses the
 * same child ids as LayoutZoneBoardHeaderBinding. Callers get an instance by inflating a fresh
 * copy through inflate or by wrapping an existing tree with bind. Both routes end in bind, which
 * fetches every child once and fails fast when any of them is absent.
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

public final class LayoutZoneBoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiContrastRatio;

  @NonNull
  public final TextView tvKpiContrastValue;

  @NonNull
  public final TextView tvKpiDiffValue;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiValue;

  /**
   * Holds references only; nothing here re-checks ids, so it relies on bind having validated all
   * five views.
   */
  private LayoutZoneBoardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKpiContrastRatio, @NonNull TextView tvKpiContrastValue,
      @NonNull TextView tvKpiDiffValue, @NonNull TextView tvKpiName, @NonNull TextView tvKpiValue) {
    this.rootView = rootView;
    this.tvKpiContrastRatio = tvKpiContrastRatio;
    this.tvKpiContrastValue = tvKpiContrastValue;
    this.tvKpiDiffValue = tvKpiDiffValue;
    this.tvKpiName = tvKpiName;
    this.tvKpiValue = tvKpiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoneBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoneBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the item's own
    // LinearLayout. With attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_zone_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoneBoardItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // findViewById searches rootView and its descendants and takes the first match. If an id is
    // used twice in the layout, whichever view that search reaches first is bound.
    missingId: {
      id = R.id.tv_kpi_contrastRatio;
      TextView tvKpiContrastRatio = rootView.findViewById(id);
      if (tvKpiContrastRatio == null) {
        break missingId;
      }

      id = R.id.tv_kpi_contrast_value;
      TextView tvKpiContrastValue = rootView.findViewById(id);
      if (tvKpiContrastValue == null) {
        break missingId;
      }

      id = R.id.tv_kpi_diff_value;
      TextView tvKpiDiffValue = rootView.findViewById(id);
      if (tvKpiDiffValue == null) {
        break missingId;
      }

      id = R.id.tv_kpi_name;
      TextView tvKpiName = rootView.findViewById(id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tv_kpi_value;
      TextView tvKpiValue = rootView.findViewById(id);
      if (tvKpiValue == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind is given a view of another
      // type, even when all five ids are found.
      return new LayoutZoneBoardItemBinding((LinearLayout) rootView, tvKpiContrastRatio,
          tvKpiContrastValue, tvKpiDiffValue, tvKpiName, tvKpiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
