/*
 * Wraps the dashboard price layout so callers reach its chart, filter bar and statistic text views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the view
 * tree and passes it to bind, which resolves every required child once and builds the holder. bind
 * can also be called directly on a tree inflated elsewhere. Any absent child stops binding with an
 * exception, so a returned object always has every field set.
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
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

/**
 * Instances come only from bind because the constructor is private. getRoot and all the public
 * fields point into the same inflated tree.
 */
public final class ActivityDashboardPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  /**
   * The filter bar is an included layout, so it is held as its own nested binding rather than a
   * plain view, and its children are reached through that object.
   */
  @NonNull
  public final PartialBoardSelectBinding filterbar;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llDayStat;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDayStatDate;

  @NonNull
  public final TextView tvDayStatNotUpdate;

  @NonNull
  public final TextView tvDayStatTotal;

  @NonNull
  public final TextView tvDayStatUpdateRate;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUnupdatedCount;

  @NonNull
  public final TextView tvUpdateRate;

  private ActivityDashboardPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chart, @NonNull PartialBoardSelectBinding filterbar,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llDayStat,
      @NonNull TextView tvChoose, @NonNull TextView tvDayStatDate,
      @NonNull TextView tvDayStatNotUpdate, @NonNull TextView tvDayStatTotal,
      @NonNull TextView tvDayStatUpdateRate, @NonNull TextView tvFollowCount,
      @NonNull TextView tvSeeAll, @NonNull TextView tvUnupdatedCount,
      @NonNull TextView tvUpdateRate) {
    this.rootView = rootView;
    this.chart = chart;
    this.filterbar = filterbar;
    this.llDashboard = llDashboard;
    this.llDayStat = llDayStat;
    this.tvChoose = tvChoose;
    this.tvDayStatDate = tvDayStatDate;
    this.tvDayStatNotUpdate = tvDayStatNotUpdate;
    this.tvDayStatTotal = tvDayStatTotal;
    this.tvDayStatUpdateRate = tvDayStatUpdateRate;
    this.tvFollowCount = tvFollowCount;
    this.tvSeeAll = tvSeeAll;
    this.tvUnupdatedCount = tvUnupdatedCount;
    this.tvUpdateRate = tvUpdateRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's own layout params are not applied and the view stays
    // detached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and the addView below attaches only when asked. For example,
    // inflate(inflater, container, false) returns a detached root sized for container.
    View root = inflater.inflate(R.layout.activity_dashboard_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out past the return,
    // leaving id set to the child that failed, and control falls through to the throw. The checks
    // run in the listed order, so only the first missing child is reported and later ones are
    // never searched.
    missingId: {
      id = R.id.chart;
      CustomLineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.filterbar;
      View filterbar = rootView.findViewById(id);
      if (filterbar == null) {
        break missingId;
      }
      // The nested binding is built from the included view, so its children are resolved relative
      // to the filter bar, not to the whole screen.
      PartialBoardSelectBinding binding_filterbar = PartialBoardSelectBinding.bind(filterbar);

      id = R.id.ll_dashboard;
      LinearLayout llDashboard = rootView.findViewById(id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.ll_day_stat;
      LinearLayout llDayStat = rootView.findViewById(id);
      if (llDayStat == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_date;
      TextView tvDayStatDate = rootView.findViewById(id);
      if (tvDayStatDate == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_not_update;
      TextView tvDayStatNotUpdate = rootView.findViewById(id);
      if (tvDayStatNotUpdate == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_total;
      TextView tvDayStatTotal = rootView.findViewById(id);
      if (tvDayStatTotal == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_update_rate;
      TextView tvDayStatUpdateRate = rootView.findViewById(id);
      if (tvDayStatUpdateRate == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_unupdated_count;
      TextView tvUnupdatedCount = rootView.findViewById(id);
      if (tvUnupdatedCount == null) {
        break missingId;
      }

      id = R.id.tv_update_rate;
      TextView tvUpdateRate = rootView.findViewById(id);
      if (tvUpdateRate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other kind of root
      // throws ClassCastException here, even after every child was found.
      return new ActivityDashboardPriceBinding((LinearLayout) rootView, chart, binding_filterbar,
          llDashboard, llDayStat, tvChoose, tvDayStatDate, tvDayStatNotUpdate, tvDayStatTotal,
          tvDayStatUpdateRate, tvFollowCount, tvSeeAll, tvUnupdatedCount, tvUpdateRate);
    }
    // getResourceName turns the failed id into a readable name of the form package:type/entry, for
    // example one ending in id/tv_see_all when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
