/*
 * Binds the board_reatime_list_header layout, a LinearLayout root holding four KPI TextViews. It
 * looks up the same four ids as BoardReatimeListItemBinding, but reads them from its own layout.
 * inflate creates the tree unattached and calls bind, which checks the ids in order and throws
 * naming the first one absent.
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

public final class BoardReatimeListHeaderBinding implements ViewBinding {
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

  /**
   * Private; bind passes views it has already verified as non-null.
   */
  private BoardReatimeListHeaderBinding(@NonNull LinearLayout rootView,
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
  public static BoardReatimeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardReatimeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the result as the layout root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.board_reatime_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardReatimeListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, at a break, it names exactly the view that was
    // missing.
    missingId: {
      // The resource entry is tv_kpi_contrastRatio, in mixed case, while the field is
      // tvKpiContrastRatio; the constant must match the layout's id exactly.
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

      // The root cast runs only after all four lookups succeed, so a non-LinearLayout root fails
      // here.
      return new BoardReatimeListHeaderBinding((LinearLayout) rootView, tvKpiContrastRatio,
          tvKpiContrastValue, tvKpiName, tvKpiValue);
    }
    // getResourceName expands the failed id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
