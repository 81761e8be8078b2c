/*
 * Binds the activity_add_gather_info layout. The layout combines four project view classes from
 * the gather package (StationBasicInfoView, StationCompetitorInfoView, StationExtraInfoView,
 * StationPriceInfoView) with a list, a submit button and text fields. inflate builds the tree and
 * delegates to bind, which checks eleven ids under the root and returns an instance only when all
 * are present. Nine of those ids come from the module's R, while bottom and content are read from
 * com.yalantis.ucrop.R. The layout must therefore carry views whose ids equal those external
 * values.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationBasicInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationCompetitorInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationExtraInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationPriceInfoView;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ActivityAddGatherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StationBasicInfoView basicInfo;

  /**
   * Its id comes from com.yalantis.ucrop.R, not from the module's R.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final StationCompetitorInfoView competitorInfo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final StationExtraInfoView extraInfo;

  @NonNull
  public final LinearLayout llStationName;

  /**
   * WrapHeightListView is a project widget class; only a view of that class under
   * lv_competitor_oil satisfies the assignment in bind.
   */
  @NonNull
  public final WrapHeightListView lvCompetitorOil;

  @NonNull
  public final StationPriceInfoView priceInfo;

  @NonNull
  public final TextView tvGasName;

  @NonNull
  public final TextView tvStatus;

  private ActivityAddGatherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull StationBasicInfoView basicInfo, @NonNull LinearLayout bottom,
      @NonNull Button btnSubmit, @NonNull StationCompetitorInfoView competitorInfo,
      @NonNull LinearLayout content, @NonNull StationExtraInfoView extraInfo,
      @NonNull LinearLayout llStationName, @NonNull WrapHeightListView lvCompetitorOil,
      @NonNull StationPriceInfoView priceInfo, @NonNull TextView tvGasName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.bottom = bottom;
    this.btnSubmit = btnSubmit;
    this.competitorInfo = competitorInfo;
    this.content = content;
    this.extraInfo = extraInfo;
    this.llStationName = llStationName;
    this.lvCompetitorOil = lvCompetitorOil;
    this.priceInfo = priceInfo;
    this.tvGasName = tvGasName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the inflated root rather than parent. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_add_gather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout containing all eleven ids; lookups stop at the first
   * one missing.
   */
  @NonNull
  public static ActivityAddGatherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_info;
      StationBasicInfoView basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }

      // This id is read from com.yalantis.ucrop.R, so the lookup succeeds only if a view in the
      // layout carries that same integer id.
      id = com.yalantis.ucrop.R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.competitor_info;
      StationCompetitorInfoView competitorInfo = rootView.findViewById(id);
      if (competitorInfo == null) {
        break missingId;
      }

      // Same external R class as bottom; a LinearLayout must sit under this id, or the assignment
      // fails with ClassCastException.
      id = com.yalantis.ucrop.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extra_info;
      StationExtraInfoView extraInfo = rootView.findViewById(id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.ll_station_name;
      LinearLayout llStationName = rootView.findViewById(id);
      if (llStationName == null) {
        break missingId;
      }

      id = R.id.lv_competitor_oil;
      WrapHeightListView lvCompetitorOil = rootView.findViewById(id);
      if (lvCompetitorOil == null) {
        break missingId;
      }

      id = R.id.price_info;
      StationPriceInfoView priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.tv_gas_name;
      TextView tvGasName = rootView.findViewById(id);
      if (tvGasName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast to LinearLayout is the last check
      // and throws ClassCastException for a root of another class.
      return new ActivityAddGatherInfoBinding((LinearLayout) rootView, basicInfo, bottom, btnSubmit,
          competitorInfo, content, extraInfo, llStationName, lvCompetitorOil, priceInfo, tvGasName,
          tvStatus);
    }
    // id still holds the lookup that failed, including the two external ids, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
