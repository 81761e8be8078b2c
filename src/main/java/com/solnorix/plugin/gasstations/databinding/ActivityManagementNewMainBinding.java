/*
 * Binds the activity_management_new_main layout: three Buttons, a LinearLayout tab row and a
 * ViewPager, all under a LinearLayout root. Instances come only from bind, reached directly or via
 * inflate, and bind checks the five ids in order, failing with the name of the first absent one.
 * Any other wiring between the buttons and the pager happens in callers.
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

public final class ActivityManagementNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGasData;

  @NonNull
  public final Button btnManagerData;

  @NonNull
  public final Button btnProgress;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpBoard;

  /**
   * Private; every argument has already been checked as non-null by bind.
   */
  private ActivityManagementNewMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGasData, @NonNull Button btnManagerData, @NonNull Button btnProgress,
      @NonNull LinearLayout llTabLayout, @NonNull ViewPager vpBoard) {
    this.rootView = rootView;
    this.btnGasData = btnGasData;
    this.btnManagerData = btnManagerData;
    this.btnProgress = btnProgress;
    this.llTabLayout = llTabLayout;
    this.vpBoard = vpBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the explicit addView below decides; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_management_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagementNewMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of lookups fixes which id is reported: with btn_progress and vp_board both
    // missing, the message names btn_progress.
    missingId: {
      id = R.id.btn_gas_data;
      Button btnGasData = (Button) rootView.findViewById(id);
      if (btnGasData == null) {
        break missingId;
      }

      id = R.id.btn_manager_data;
      Button btnManagerData = (Button) rootView.findViewById(id);
      if (btnManagerData == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      Button btnProgress = (Button) rootView.findViewById(id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = (LinearLayout) rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_board;
      // The view at vp_board must be an androidx ViewPager; any other class throws
      // ClassCastException at this cast.
      ViewPager vpBoard = (ViewPager) rootView.findViewById(id);
      if (vpBoard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new ActivityManagementNewMainBinding((LinearLayout) rootView, btnGasData,
          btnManagerData, btnProgress, llTabLayout, vpBoard);
    }
    // The NullPointerException message ends with the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
