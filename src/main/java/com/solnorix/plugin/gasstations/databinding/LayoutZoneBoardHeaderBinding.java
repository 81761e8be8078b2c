/*
 * Binds the layout_zone_board_header layout, a LinearLayout root with five TextViews. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child once, so later code reads fields instead of calling findViewById. The binding is created
 * only when all five lookups succeed; otherwise bind throws with the first missing id.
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

public final class LayoutZoneBoardHeaderBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has succeeded, so each public field holds a live view
   * from the same tree as rootView.
   */
  private LayoutZoneBoardHeaderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutZoneBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoneBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false, so the returned view is the
    // header root itself, which bind needs. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_zone_board_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoneBoardHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so the error names the first absent id. For example, if
    // tv_kpi_name is missing, tv_kpi_value is never searched, and the message ends with
    // tv_kpi_name's full resource name.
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

      return new LayoutZoneBoardHeaderBinding((LinearLayout) rootView, tvKpiContrastRatio,
          tvKpiContrastValue, tvKpiDiffValue, tvKpiName, tvKpiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
