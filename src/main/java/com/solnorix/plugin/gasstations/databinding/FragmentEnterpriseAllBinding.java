/*
 * Wraps the enterprise overview layout, R.layout.fragment_enterprise_all, by resolving its twelve
 * child views into final fields: a filter LinearLayout, three RelativeLayout rows, a
 * SwipeMenuListView and seven TextViews. Either inflate overload builds the hierarchy and passes
 * its root to bind. bind can also be called directly on a view that was inflated elsewhere. bind
 * is the only caller of the private constructor, so every field of a returned instance holds a
 * view that was found. If any child is absent, bind throws instead of returning a partial object.
 * getRoot exposes the LinearLayout that holds the whole tree.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentEnterpriseAllBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonFilter;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSalersman;

  @NonNull
  public final SwipeMenuListView slvBoardData;

  @NonNull
  public final TextView tvBoardDate;

  @NonNull
  public final TextView tvKpiControl;

  @NonNull
  public final TextView tvKpiMounth;

  @NonNull
  public final TextView tvKpiStatus;

  @NonNull
  public final TextView tvVisitAllArea;

  @NonNull
  public final TextView tvVisitAllSalersman;

  @NonNull
  public final TextView tvZoneName;

  private FragmentEnterpriseAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonFilter, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSalersman,
      @NonNull SwipeMenuListView slvBoardData, @NonNull TextView tvBoardDate,
      @NonNull TextView tvKpiControl, @NonNull TextView tvKpiMounth, @NonNull TextView tvKpiStatus,
      @NonNull TextView tvVisitAllArea, @NonNull TextView tvVisitAllSalersman,
      @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.llCommonFilter = llCommonFilter;
    this.rlArea = rlArea;
    this.rlDate = rlDate;
    this.rlSalersman = rlSalersman;
    this.slvBoardData = slvBoardData;
    this.tvBoardDate = tvBoardDate;
    this.tvKpiControl = tvKpiControl;
    this.tvKpiMounth = tvKpiMounth;
    this.tvKpiStatus = tvKpiStatus;
    this.tvVisitAllArea = tvVisitAllArea;
    this.tvVisitAllSalersman = tvVisitAllSalersman;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so that LayoutParams suited to it are generated.
    View root = inflater.inflate(R.layout.fragment_enterprise_all, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseAllBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path after this block. id always holds the
    // last ID tried, so the message names the first missing view in lookup order. For example, if
    // ll_common_filter is found but rl_area is not, id equals R.id.rl_area at the break and the
    // message names rl_area.
    missingId: {
      id = R.id.ll_common_filter;
      LinearLayout llCommonFilter = rootView.findViewById(id);
      if (llCommonFilter == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_salersman;
      RelativeLayout rlSalersman = rootView.findViewById(id);
      if (rlSalersman == null) {
        break missingId;
      }

      id = R.id.slv_board_data;
      SwipeMenuListView slvBoardData = rootView.findViewById(id);
      if (slvBoardData == null) {
        break missingId;
      }

      id = R.id.tv_board_date;
      TextView tvBoardDate = rootView.findViewById(id);
      if (tvBoardDate == null) {
        break missingId;
      }

      id = R.id.tv_kpi_control;
      TextView tvKpiControl = rootView.findViewById(id);
      if (tvKpiControl == null) {
        break missingId;
      }

      id = R.id.tv_kpi_mounth;
      TextView tvKpiMounth = rootView.findViewById(id);
      if (tvKpiMounth == null) {
        break missingId;
      }

      id = R.id.tv_kpi_status;
      TextView tvKpiStatus = rootView.findViewById(id);
      if (tvKpiStatus == null) {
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

      id = R.id.tv_zone_name;
      TextView tvZoneName = rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all
      // twelve children were found.
      return new FragmentEnterpriseAllBinding((LinearLayout) rootView, llCommonFilter, rlArea,
          rlDate, rlSalersman, slvBoardData, tvBoardDate, tvKpiControl, tvKpiMounth, tvKpiStatus,
          tvVisitAllArea, tvVisitAllSalersman, tvZoneName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
