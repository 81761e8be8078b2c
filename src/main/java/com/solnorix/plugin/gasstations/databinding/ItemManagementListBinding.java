/*
 * Exposes the item_management_list layout as final fields, including a nested binding for a
 * header. inflate builds the view tree and calls bind. bind looks up each required child in order
 * and keeps the current id, so the first missing one can be named in a NullPointerException. The
 * view found under item_title_layout is passed to BoardReatimeListHeaderBinding.bind, so callers
 * reach the header through itemTitleLayout rather than through a raw View.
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

public final class ItemManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, because bind only checks that a view with this id exists.
   */
  @NonNull
  public final View itemSpaceLine;

  @NonNull
  public final BoardReatimeListHeaderBinding itemTitleLayout;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final LinearLayout llMetricContainer;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvKpiContrastRatioS;

  @NonNull
  public final TextView tvKpiContrastValueS;

  @NonNull
  public final TextView tvKpiNameS;

  @NonNull
  public final TextView tvKpiValueS;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Receives the header already bound, so building this object does no further lookups.
   */
  private ItemManagementListBinding(@NonNull LinearLayout rootView, @NonNull View itemSpaceLine,
      @NonNull BoardReatimeListHeaderBinding itemTitleLayout, @NonNull LinearLayout llGroupTitle,
      @NonNull LinearLayout llMetricContainer, @NonNull TextView tvDataType,
      @NonNull TextView tvKpiContrastRatioS, @NonNull TextView tvKpiContrastValueS,
      @NonNull TextView tvKpiNameS, @NonNull TextView tvKpiValueS, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.itemSpaceLine = itemSpaceLine;
    this.itemTitleLayout = itemTitleLayout;
    this.llGroupTitle = llGroupTitle;
    this.llMetricContainer = llMetricContainer;
    this.tvDataType = tvDataType;
    this.tvKpiContrastRatioS = tvKpiContrastRatioS;
    this.tvKpiContrastValueS = tvKpiContrastValueS;
    this.tvKpiNameS = tvKpiNameS;
    this.tvKpiValueS = tvKpiValueS;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_space_line;
      View itemSpaceLine = rootView.findViewById(id);
      if (itemSpaceLine == null) {
        break missingId;
      }

      id = R.id.item_title_layout;
      // Looked up as a plain View and checked for null before the nested bind call, so a missing
      // header is reported under item_title_layout.
      View itemTitleLayout = rootView.findViewById(id);
      if (itemTitleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates before
      // ll_group_title and the later ids are checked.
      BoardReatimeListHeaderBinding binding_itemTitleLayout = BoardReatimeListHeaderBinding.bind(itemTitleLayout);

      id = R.id.ll_group_title;
      LinearLayout llGroupTitle = rootView.findViewById(id);
      if (llGroupTitle == null) {
        break missingId;
      }

      id = R.id.ll_metric_container;
      LinearLayout llMetricContainer = rootView.findViewById(id);
      if (llMetricContainer == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_kpi_contrastRatio_s;
      TextView tvKpiContrastRatioS = rootView.findViewById(id);
      if (tvKpiContrastRatioS == null) {
        break missingId;
      }

      id = R.id.tv_kpi_contrast_value_s;
      TextView tvKpiContrastValueS = rootView.findViewById(id);
      if (tvKpiContrastValueS == null) {
        break missingId;
      }

      id = R.id.tv_kpi_name_s;
      TextView tvKpiNameS = rootView.findViewById(id);
      if (tvKpiNameS == null) {
        break missingId;
      }

      id = R.id.tv_kpi_value_s;
      TextView tvKpiValueS = rootView.findViewById(id);
      if (tvKpiValueS == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested header bind have succeeded.
      return new ItemManagementListBinding((LinearLayout) rootView, itemSpaceLine,
          binding_itemTitleLayout, llGroupTitle, llMetricContainer, tvDataType, tvKpiContrastRatioS,
          tvKpiContrastValueS, tvKpiNameS, tvKpiValueS, tvShowMore);
    }
    // id still holds the lookup that failed (for example tv_show_more, if only the last check
    // failed). getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
