/*
 * Binds the board_reatime_list_item layout, a LinearLayout root with four KPI TextViews, using the
 * same ids as the header binding. inflate produces the tree without attaching and hands it to
 * bind. bind looks up the ids in order and either builds the instance or throws naming the first
 * missing id.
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

/**
 * Fields are final and refer only to views within the tree passed to bind.
 */
public final class BoardReatimeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiContrastRatio;

  @NonNull
  public final TextView tvKpiContrastValue;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiValue;

  private BoardReatimeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKpiContrastRatio, @NonNull TextView tvKpiContrastValue,
      @NonNull TextView tvKpiName, @NonNull TextView tvKpiValue) {
    this.rootView = rootView;
    this.tvKpiContrastRatio = tvKpiContrastRatio;
    this.tvKpiContrastValue = tvKpiContrastValue;
    this.tvKpiName = tvKpiName;
    this.tvKpiValue = tvKpiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardReatimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardReatimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.board_reatime_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardReatimeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_kpi_name were missing, the first two lookups succeed, id holds the tv_kpi_name id at
    // the break, and tv_kpi_value is never checked.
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

      // The cast assumes a LinearLayout root and runs only after every lookup has succeeded.
      return new BoardReatimeListItemBinding((LinearLayout) rootView, tvKpiContrastRatio,
          tvKpiContrastValue, tvKpiName, tvKpiValue);
    }
    // Turns the failed id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
