/*
 * Binds the views of the activity_points layout, whose root is a RelativeLayout, to final fields.
 * These include a button, a SwipeMenuListView, a MaterialCalendarView, several containers and text
 * views, and a nested binding for an included header. inflate builds the layout and passes its
 * root to bind. bind checks fourteen IDs in a fixed order and throws on the first missing one, so
 * an instance always has every field set.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChooseAllPeriod;

  /**
   * This field holds a nested binding for the included header, built from the view found under
   * R.id.home_title. It is not a view itself, so use homeTitle's own members to reach the header's
   * views.
   */
  @NonNull
  public final GasHeaderBinding homeTitle;

  @NonNull
  public final LinearLayout llDateContainer;

  /**
   * Despite its prefix, this field is a TextView, because bind looks it up and stores it as a
   * TextView.
   */
  @NonNull
  public final TextView llNoMsg;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final SwipeMenuListView lvCommission;

  @NonNull
  public final MaterialCalendarView mcDateSelect;

  @NonNull
  public final RelativeLayout rlTimePanel;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ActivityPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChooseAllPeriod, @NonNull GasHeaderBinding homeTitle,
      @NonNull LinearLayout llDateContainer, @NonNull TextView llNoMsg,
      @NonNull LinearLayout llOverview, @NonNull SwipeMenuListView lvCommission,
      @NonNull MaterialCalendarView mcDateSelect, @NonNull RelativeLayout rlTimePanel,
      @NonNull TextView tvCommission, @NonNull TextView tvDateTitle, @NonNull TextView tvLabelTime,
      @NonNull TextView tvPoints, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnChooseAllPeriod = btnChooseAllPeriod;
    this.homeTitle = homeTitle;
    this.llDateContainer = llDateContainer;
    this.llNoMsg = llNoMsg;
    this.llOverview = llOverview;
    this.lvCommission = lvCommission;
    this.mcDateSelect = mcDateSelect;
    this.rlTimePanel = rlTimePanel;
    this.tvCommission = tvCommission;
    this.tvDateTitle = tvDateTitle;
    this.tvLabelTime = tvLabelTime;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned root is the layout's
    // RelativeLayout and not the parent. Attaching follows only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id and then searches, so id names whichever lookup broke
    // out. For example, if ll_overview is missing, the first three lookups succeed and the failure
    // message names ll_overview, not any later view.
    missingId: {
      id = R.id.btn_choose_all_period;
      Button btnChooseAllPeriod = rootView.findViewById(id);
      if (btnChooseAllPeriod == null) {
        break missingId;
      }

      id = R.id.home_title;
      // The header is found as a plain View and checked for null before GasHeaderBinding.bind
      // wraps it. A missing include therefore reports home_title rather than failing inside the
      // nested bind.
      View homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }
      GasHeaderBinding binding_homeTitle = GasHeaderBinding.bind(homeTitle);

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = rootView.findViewById(id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_msg;
      TextView llNoMsg = rootView.findViewById(id);
      if (llNoMsg == null) {
        break missingId;
      }

      id = R.id.ll_overview;
      LinearLayout llOverview = rootView.findViewById(id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.lv_commission;
      SwipeMenuListView lvCommission = rootView.findViewById(id);
      if (lvCommission == null) {
        break missingId;
      }

      id = R.id.mc_date_select;
      MaterialCalendarView mcDateSelect = rootView.findViewById(id);
      if (mcDateSelect == null) {
        break missingId;
      }

      id = R.id.rl_time_panel;
      RelativeLayout rlTimePanel = rootView.findViewById(id);
      if (rlTimePanel == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = rootView.findViewById(id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type. Binding a root of
      // another type throws ClassCastException here, after all fourteen lookups have passed.
      return new ActivityPointsBinding((RelativeLayout) rootView, btnChooseAllPeriod,
          binding_homeTitle, llDateContainer, llNoMsg, llOverview, lvCommission, mcDateSelect,
          rlTimePanel, tvCommission, tvDateTitle, tvLabelTime, tvPoints, tvTime, tvTip);
    }
    // The NullPointerException carries the resource name of the first missing ID. It is thrown
    // before any binding object is built, so callers never see a half-filled instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
