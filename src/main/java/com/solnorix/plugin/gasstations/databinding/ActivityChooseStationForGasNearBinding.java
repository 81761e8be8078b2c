/*
 * Binds the nearby-station chooser layout to final typed fields. It is a LinearLayout with two
 * buttons, a tab row, a ViewPager and an included header. inflate builds the tree from
 * activity_choose_station_for_gas_near and delegates to bind. bind looks up each child by id,
 * wraps the header in a GasHeaderBinding, and throws naming the first id not found.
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

public final class ActivityChooseStationForGasNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindByGs;

  @NonNull
  public final Button btnFindByLocation;

  /**
   * Nested binding built from the view with id header, giving typed access to the header's
   * children.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager viewPaper;

  private ActivityChooseStationForGasNearBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindByGs, @NonNull Button btnFindByLocation,
      @NonNull GasHeaderBinding header, @NonNull LinearLayout llTabLayout,
      @NonNull ViewPager viewPaper) {
    this.rootView = rootView;
    this.btnFindByGs = btnFindByGs;
    this.btnFindByLocation = btnFindByLocation;
    this.header = header;
    this.llTabLayout = llTabLayout;
    this.viewPaper = viewPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStationForGasNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStationForGasNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // be non-null. Otherwise parent only supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.activity_choose_station_for_gas_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStationForGasNearBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id and stop at the first null. id then names that view;
    // for example, it holds view_paper if only the pager is absent.
    missingId: {
      id = R.id.btn_find_by_gs;
      Button btnFindByGs = rootView.findViewById(id);
      if (btnFindByGs == null) {
        break missingId;
      }

      id = R.id.btn_find_by_location;
      Button btnFindByLocation = rootView.findViewById(id);
      if (btnFindByLocation == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.view_paper;
      ViewPager viewPaper = rootView.findViewById(id);
      if (viewPaper == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a LinearLayout.
      return new ActivityChooseStationForGasNearBinding((LinearLayout) rootView, btnFindByGs,
          btnFindByLocation, binding_header, llTabLayout, viewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
