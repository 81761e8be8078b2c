/*
 * Binds the price-gather layout's two buttons, its tab-strip LinearLayout and its ViewPager to
 * typed fields. inflate creates the tree from the layout resource and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. Lookups run in a fixed order: btn_group, btn_visit,
 * ll_tab_layout, vp_station. The first lookup that finds nothing aborts construction with a
 * NullPointerException naming that ID.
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

public final class ActivityGsPriceGatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpStation;

  private ActivityGsPriceGatherBinding(@NonNull LinearLayout rootView, @NonNull Button btnGroup,
      @NonNull Button btnVisit, @NonNull LinearLayout llTabLayout, @NonNull ViewPager vpStation) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnVisit = btnVisit;
    this.llTabLayout = llTabLayout;
    this.vpStation = vpStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsPriceGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsPriceGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gs_price_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsPriceGatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_group;
      Button btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      Button btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_station;
      ViewPager vpStation = rootView.findViewById(id);
      if (vpStation == null) {
        break missingId;
      }

      // The root is cast without a check, so bind works only when the view passed in is a
      // LinearLayout; any other type raises ClassCastException here.
      return new ActivityGsPriceGatherBinding((LinearLayout) rootView, btnGroup, btnVisit,
          llTabLayout, vpStation);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
