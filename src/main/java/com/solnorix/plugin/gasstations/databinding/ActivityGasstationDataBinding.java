/*
 * Binds the activity_gasstation_data layout: three Buttons, a LinearLayout and a ViewPager under a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and hands it to bind. bind looks each view up by ID and returns a binding only when all
 * five exist. Otherwise it throws NullPointerException with the missing ID's resource name.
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

public final class ActivityGasstationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseData;

  @NonNull
  public final Button btnCompetitive;

  @NonNull
  public final Button btnConversionData;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpData;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityGasstationDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseData, @NonNull Button btnCompetitive,
      @NonNull Button btnConversionData, @NonNull LinearLayout llTabLayout,
      @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.btnBaseData = btnBaseData;
    this.btnCompetitive = btnCompetitive;
    this.btnConversionData = btnConversionData;
    this.llTabLayout = llTabLayout;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasstationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasstationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, with addView below, means the parent only lends layout params unless attaching
    // is requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gasstation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasstationDataBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the exception after a break names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_base_data;
      Button btnBaseData = rootView.findViewById(id);
      if (btnBaseData == null) {
        break missingId;
      }

      id = R.id.btn_competitive;
      Button btnCompetitive = rootView.findViewById(id);
      if (btnCompetitive == null) {
        break missingId;
      }

      id = R.id.btn_conversion_data;
      Button btnConversionData = rootView.findViewById(id);
      if (btnConversionData == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_data;
      // A view with ID vp_data that is not an androidx ViewPager throws ClassCastException at this
      // assignment rather than reaching the missing-ID message.
      ViewPager vpData = rootView.findViewById(id);
      if (vpData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root type fails here with
      // ClassCastException.
      return new ActivityGasstationDataBinding((LinearLayout) rootView, btnBaseData,
          btnCompetitive, btnConversionData, llTabLayout, vpData);
    }
    // Reached only after a break. getResourceName turns the stored ID into its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
