/*
 * Binds activity_fuel_man_promotion: four buttons, a tab-row LinearLayout and a ViewPager, under a
 * LinearLayout root. Instances come from inflate, which calls bind, or from bind called directly
 * on an existing root. bind resolves the six ids in a fixed order and throws on the first missing
 * one, so the private constructor only ever receives non-null views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityFuelManPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddApply;

  @NonNull
  public final Button btnApproved;

  @NonNull
  public final Button btnDealing;

  @NonNull
  public final Button btnRejected;

  /**
   * The tab row and the four buttons are separate fields; the binding does not link them to vp or
   * to each other.
   */
  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityFuelManPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddApply, @NonNull Button btnApproved, @NonNull Button btnDealing,
      @NonNull Button btnRejected, @NonNull LinearLayout llTabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnAddApply = btnAddApply;
    this.btnApproved = btnApproved;
    this.btnDealing = btnDealing;
    this.btnRejected = btnRejected;
    this.llTabLayout = llTabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelManPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelManPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. The addView below gives
    // the attach behaviour without changing what bind receives.
    View root = inflater.inflate(R.layout.activity_fuel_man_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelManPromotionBinding bind(@NonNull View rootView) {
    // Updated before every findViewById call so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.btn_add_apply;
      Button btnAddApply = rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.btn_approved;
      Button btnApproved = rootView.findViewById(id);
      if (btnApproved == null) {
        break missingId;
      }

      id = R.id.btn_dealing;
      Button btnDealing = rootView.findViewById(id);
      if (btnDealing == null) {
        break missingId;
      }

      id = R.id.btn_rejected;
      Button btnRejected = rootView.findViewById(id);
      if (btnRejected == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityFuelManPromotionBinding((LinearLayout) rootView, btnAddApply, btnApproved,
          btnDealing, btnRejected, llTabLayout, vp);
    }
    // Example: if btn_add_apply, btn_approved and btn_dealing were found but btn_rejected was not,
    // the message names btn_rejected, and ll_tab_layout and vp are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
