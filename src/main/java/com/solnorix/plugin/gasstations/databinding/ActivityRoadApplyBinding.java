/*
 * Binds the activity_road_apply layout: a LinearLayout root containing a FrameLayout, a
 * LinearLayout row and two TextViews. bind finds each one under the root in a fixed order and
 * throws on the first ID it cannot resolve. The inflate overloads create the tree and reuse bind,
 * so fields are never null on a returned instance.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityRoadApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRoadApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout llGasStation,
      @NonNull TextView tvGasStation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.llGasStation = llGasStation;
    this.tvGasStation = tvGasStation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the tree is attached manually below, so bind sees the
    // layout root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_road_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadApplyBinding bind(@NonNull View rootView) {
    int id;
    // Order is layout_container, ll_gas_station, tv_gas_station, tv_submit; if ll_gas_station and
    // tv_submit are both missing, only ll_gas_station is named.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = (FrameLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = (LinearLayout) rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = (TextView) rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has succeeded.
      return new ActivityRoadApplyBinding((LinearLayout) rootView, layoutContainer, llGasStation,
          tvGasStation, tvSubmit);
    }
    // Reached only by break; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
