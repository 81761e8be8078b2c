/*
 * Binds layout_super_subsidy, a LinearLayout with four child LinearLayouts for new and old
 * customer station groups and super subsidies. inflate creates the tree, optionally attaches it,
 * and passes it to bind, which resolves the four children by id in a fixed order and fails on the
 * first one absent. The root is also exposed as llSuperSubsidyDetail, so that field and getRoot
 * return the same object. Hiding or showing llSuperSubsidyDetail therefore affects the whole
 * layout.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutSuperSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewCustomerStationGroup;

  @NonNull
  public final LinearLayout llNewCustomerSuperSubsidy;

  @NonNull
  public final LinearLayout llOldCustomerStationGroup;

  @NonNull
  public final LinearLayout llOldCustomerSuperSubsidy;

  /**
   * Set from the root cast, never from an id lookup, so it cannot trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout llSuperSubsidyDetail;

  private LayoutSuperSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewCustomerStationGroup,
      @NonNull LinearLayout llNewCustomerSuperSubsidy,
      @NonNull LinearLayout llOldCustomerStationGroup,
      @NonNull LinearLayout llOldCustomerSuperSubsidy,
      @NonNull LinearLayout llSuperSubsidyDetail) {
    this.rootView = rootView;
    this.llNewCustomerStationGroup = llNewCustomerStationGroup;
    this.llNewCustomerSuperSubsidy = llNewCustomerSuperSubsidy;
    this.llOldCustomerStationGroup = llOldCustomerStationGroup;
    this.llOldCustomerSuperSubsidy = llOldCustomerSuperSubsidy;
    this.llSuperSubsidyDetail = llSuperSubsidyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent only lends layout parameters, and the root joins the parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.layout_super_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperSubsidyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If this first lookup fails, the block exits with id set to
      // R.id.ll_new_customer_station_group and the other three children are not looked up.
      id = R.id.ll_new_customer_station_group;
      LinearLayout llNewCustomerStationGroup = rootView.findViewById(id);
      if (llNewCustomerStationGroup == null) {
        break missingId;
      }

      id = R.id.ll_new_customer_super_subsidy;
      LinearLayout llNewCustomerSuperSubsidy = rootView.findViewById(id);
      if (llNewCustomerSuperSubsidy == null) {
        break missingId;
      }

      id = R.id.ll_old_customer_station_group;
      LinearLayout llOldCustomerStationGroup = rootView.findViewById(id);
      if (llOldCustomerStationGroup == null) {
        break missingId;
      }

      id = R.id.ll_old_customer_super_subsidy;
      LinearLayout llOldCustomerSuperSubsidy = rootView.findViewById(id);
      if (llOldCustomerSuperSubsidy == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed, so a missing child is reported before a root of
      // the wrong class.
      LinearLayout llSuperSubsidyDetail = (LinearLayout) rootView;

      return new LayoutSuperSubsidyBinding((LinearLayout) rootView, llNewCustomerStationGroup,
          llNewCustomerSuperSubsidy, llOldCustomerStationGroup, llOldCustomerSuperSubsidy,
          llSuperSubsidyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
