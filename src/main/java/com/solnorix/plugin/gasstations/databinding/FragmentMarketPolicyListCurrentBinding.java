/*
 * Binds the fragment_market_policy_list_current layout, whose root is a ScrollView holding six
 * LinearLayout sections and a service-rate text view. The inflate overloads create the view tree
 * and pass it to bind, which looks up each child by ID and builds the binding only when all are
 * found. The root plays two roles: getRoot returns it and svCurrentPolicy exposes it, so both
 * refer to the same object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class FragmentMarketPolicyListCurrentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llCurrentPolicy;

  @NonNull
  public final LinearLayout llDeclineActivity;

  @NonNull
  public final LinearLayout llFullCutActivity;

  @NonNull
  public final LinearLayout llFundBill;

  @NonNull
  public final LinearLayout llOilPromotionDayActivity;

  @NonNull
  public final LinearLayout llPlatformDownActivity;

  /**
   * Always the same instance as rootView. bind assigns it from the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ScrollView svCurrentPolicy;

  @NonNull
  public final TextView tvServiceRate;

  /**
   * Private. bind passes the root twice, as rootView and as svCurrentPolicy.
   */
  private FragmentMarketPolicyListCurrentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llCurrentPolicy, @NonNull LinearLayout llDeclineActivity,
      @NonNull LinearLayout llFullCutActivity, @NonNull LinearLayout llFundBill,
      @NonNull LinearLayout llOilPromotionDayActivity, @NonNull LinearLayout llPlatformDownActivity,
      @NonNull ScrollView svCurrentPolicy, @NonNull TextView tvServiceRate) {
    this.rootView = rootView;
    this.llCurrentPolicy = llCurrentPolicy;
    this.llDeclineActivity = llDeclineActivity;
    this.llFullCutActivity = llFullCutActivity;
    this.llFundBill = llFundBill;
    this.llOilPromotionDayActivity = llOilPromotionDayActivity;
    this.llPlatformDownActivity = llPlatformDownActivity;
    this.svCurrentPolicy = svCurrentPolicy;
    this.tvServiceRate = tvServiceRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPolicyListCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because the attach step calls
   * addView on the parent directly.
   */
  @NonNull
  public static FragmentMarketPolicyListCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_market_policy_list_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPolicyListCurrentBinding bind(@NonNull View rootView) {
    int id;
    // Only the six section lookups and the text-view lookup can break out of this block. The
    // scroll-view step never sets id, so a root of another class fails at its cast with a
    // ClassCastException, not with the named-ID exception.
    missingId: {
      id = R.id.ll_current_policy;
      LinearLayout llCurrentPolicy = (LinearLayout) rootView.findViewById(id);
      if (llCurrentPolicy == null) {
        break missingId;
      }

      id = R.id.ll_decline_activity;
      LinearLayout llDeclineActivity = (LinearLayout) rootView.findViewById(id);
      if (llDeclineActivity == null) {
        break missingId;
      }

      id = R.id.ll_full_cut_activity;
      LinearLayout llFullCutActivity = (LinearLayout) rootView.findViewById(id);
      if (llFullCutActivity == null) {
        break missingId;
      }

      id = R.id.ll_fund_bill;
      LinearLayout llFundBill = (LinearLayout) rootView.findViewById(id);
      if (llFundBill == null) {
        break missingId;
      }

      id = R.id.ll_oil_promotion_day_activity;
      LinearLayout llOilPromotionDayActivity = (LinearLayout) rootView.findViewById(id);
      if (llOilPromotionDayActivity == null) {
        break missingId;
      }

      id = R.id.ll_platform_down_activity;
      LinearLayout llPlatformDownActivity = (LinearLayout) rootView.findViewById(id);
      if (llPlatformDownActivity == null) {
        break missingId;
      }

      // The root view is itself the sv_current_policy scroll view.
      ScrollView svCurrentPolicy = (ScrollView) rootView;

      // Example: if ll_platform_down_activity is found but tv_service_rate is not, id was set to
      // R.id.tv_service_rate just before this lookup, so the message names tv_service_rate.
      id = R.id.tv_service_rate;
      TextView tvServiceRate = (TextView) rootView.findViewById(id);
      if (tvServiceRate == null) {
        break missingId;
      }

      return new FragmentMarketPolicyListCurrentBinding((ScrollView) rootView, llCurrentPolicy,
          llDeclineActivity, llFullCutActivity, llFundBill, llOilPromotionDayActivity,
          llPlatformDownActivity, svCurrentPolicy, tvServiceRate);
    }
    // getResourceName converts the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
