/*
 * Holds references to the five CustomLineChart views, a details container and six text views from
 * the activity_custom_excle layout, all under a LinearLayout root. inflate builds the view tree
 * and hands it to bind. bind resolves every id in turn and only then calls the private
 * constructor, so an instance never has a null field. The first id that cannot be found becomes a
 * NullPointerException carrying its resource name, and no lookups after it are attempted.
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

public final class ActivityCustomExcleBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chartBrowsingCount;

  @NonNull
  public final CustomLineChart chartCustomConversion;

  @NonNull
  public final CustomLineChart chartNavigateCount;

  @NonNull
  public final CustomLineChart chartPhoneCount;

  @NonNull
  public final CustomLineChart chartVisitorsCount;

  @NonNull
  public final LinearLayout llDetailsDataLayout;

  @NonNull
  public final TextView tvDataChoice;

  /**
   * The four numbered text views are looked up as tv_details_data_1 through tv_details_data_4 in
   * that order, so when more than one is absent, the lowest number is the one reported.
   */
  @NonNull
  public final TextView tvDetailsData1;

  @NonNull
  public final TextView tvDetailsData2;

  @NonNull
  public final TextView tvDetailsData3;

  @NonNull
  public final TextView tvDetailsData4;

  @NonNull
  public final TextView tvDetailsDay;

  /**
   * Takes thirteen references in a fixed order that bind must match. Five are CustomLineChart and
   * six are TextView, so a swapped pair of arguments would still compile.
   */
  private ActivityCustomExcleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chartBrowsingCount,
      @NonNull CustomLineChart chartCustomConversion,
      @NonNull CustomLineChart chartNavigateCount,
      @NonNull CustomLineChart chartPhoneCount,
      @NonNull CustomLineChart chartVisitorsCount,
      @NonNull LinearLayout llDetailsDataLayout,
      @NonNull TextView tvDataChoice,
      @NonNull TextView tvDetailsData1,
      @NonNull TextView tvDetailsData2,
      @NonNull TextView tvDetailsData3,
      @NonNull TextView tvDetailsData4,
      @NonNull TextView tvDetailsDay) {
    this.rootView = rootView;
    this.chartBrowsingCount = chartBrowsingCount;
    this.chartCustomConversion = chartCustomConversion;
    this.chartNavigateCount = chartNavigateCount;
    this.chartPhoneCount = chartPhoneCount;
    this.chartVisitorsCount = chartVisitorsCount;
    this.llDetailsDataLayout = llDetailsDataLayout;
    this.tvDataChoice = tvDataChoice;
    this.tvDetailsData1 = tvDetailsData1;
    this.tvDetailsData2 = tvDetailsData2;
    this.tvDetailsData3 = tvDetailsData3;
    this.tvDetailsData4 = tvDetailsData4;
    this.tvDetailsDay = tvDetailsDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomExcleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false, so the returned root is the layout's own
   * LinearLayout, which bind casts. Attaching to parent happens afterwards through addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCustomExcleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_excle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id to id first, so breaking out leaves id naming the failed view.
   * Example: with all five charts present but ll_details_data_layout absent, the thrown message
   * names ll_details_data_layout.
   */
  @NonNull
  public static ActivityCustomExcleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart_browsing_count;
      CustomLineChart chartBrowsingCount = rootView.findViewById(id);
      if (chartBrowsingCount == null) {
        break missingId;
      }

      id = R.id.chart_custom_conversion;
      CustomLineChart chartCustomConversion = rootView.findViewById(id);
      if (chartCustomConversion == null) {
        break missingId;
      }

      id = R.id.chart_navigate_count;
      CustomLineChart chartNavigateCount = rootView.findViewById(id);
      if (chartNavigateCount == null) {
        break missingId;
      }

      id = R.id.chart_phone_count;
      CustomLineChart chartPhoneCount = rootView.findViewById(id);
      if (chartPhoneCount == null) {
        break missingId;
      }

      id = R.id.chart_visitors_count;
      CustomLineChart chartVisitorsCount = rootView.findViewById(id);
      if (chartVisitorsCount == null) {
        break missingId;
      }

      id = R.id.ll_details_data_layout;
      LinearLayout llDetailsDataLayout = rootView.findViewById(id);
      if (llDetailsDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_data_choice;
      TextView tvDataChoice = rootView.findViewById(id);
      if (tvDataChoice == null) {
        break missingId;
      }

      id = R.id.tv_details_data_1;
      TextView tvDetailsData1 = rootView.findViewById(id);
      if (tvDetailsData1 == null) {
        break missingId;
      }

      id = R.id.tv_details_data_2;
      TextView tvDetailsData2 = rootView.findViewById(id);
      if (tvDetailsData2 == null) {
        break missingId;
      }

      id = R.id.tv_details_data_3;
      TextView tvDetailsData3 = rootView.findViewById(id);
      if (tvDetailsData3 == null) {
        break missingId;
      }

      id = R.id.tv_details_data_4;
      TextView tvDetailsData4 = rootView.findViewById(id);
      if (tvDetailsData4 == null) {
        break missingId;
      }

      id = R.id.tv_details_day;
      TextView tvDetailsDay = rootView.findViewById(id);
      if (tvDetailsDay == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root is cast rather than looked
      // up, so a non-LinearLayout root throws ClassCastException here instead of the
      // NullPointerException below.
      return new ActivityCustomExcleBinding((LinearLayout) rootView, chartBrowsingCount,
          chartCustomConversion, chartNavigateCount, chartPhoneCount, chartVisitorsCount,
          llDetailsDataLayout, tvDataChoice, tvDetailsData1, tvDetailsData2, tvDetailsData3,
          tvDetailsData4, tvDetailsDay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
