/*
 * Wraps the activity_kpi_distribution_main layout in a holder that exposes its LinearLayout root
 * and seven required children as final fields. Both inflate overloads end in bind, and bind is the
 * only place an instance is built. bind resolves each child by resource id in a fixed order and
 * throws on the first id it cannot find, so a returned binding never holds a null view.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityKpiDistributionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final TextView tvKpiControl;

  @NonNull
  public final TextView tvKpiDis;

  @NonNull
  public final TextView tvKpiMounth;

  @NonNull
  public final TextView tvKpiStatus;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded; the
   * arguments are stored without further checks.
   */
  private ActivityKpiDistributionMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeMenuListView listView,
      @NonNull TextView tvKpiControl, @NonNull TextView tvKpiDis, @NonNull TextView tvKpiMounth,
      @NonNull TextView tvKpiStatus, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.tvKpiControl = tvKpiControl;
    this.tvKpiDis = tvKpiDis;
    this.tvKpiMounth = tvKpiMounth;
    this.tvKpiStatus = tvKpiStatus;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiDistributionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container and the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiDistributionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_kpi_distribution_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, since a null
      // parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiDistributionMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_kpi_control;
      TextView tvKpiControl = (TextView) rootView.findViewById(id);
      if (tvKpiControl == null) {
        break missingId;
      }

      id = R.id.tv_kpi_dis;
      TextView tvKpiDis = (TextView) rootView.findViewById(id);
      if (tvKpiDis == null) {
        break missingId;
      }

      id = R.id.tv_kpi_mounth;
      TextView tvKpiMounth = (TextView) rootView.findViewById(id);
      if (tvKpiMounth == null) {
        break missingId;
      }

      id = R.id.tv_kpi_status;
      TextView tvKpiStatus = (TextView) rootView.findViewById(id);
      if (tvKpiStatus == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = (TextView) rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another type, even when
      // every child was found.
      return new ActivityKpiDistributionMainBinding((LinearLayout) rootView, emptyView, listView,
          tvKpiControl, tvKpiDis, tvKpiMounth, tvKpiStatus, tvZoneName);
    }
    // Turns the numeric id into its full resource name, so a missing tv_zone_name yields a message
    // ending in id/tv_zone_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
