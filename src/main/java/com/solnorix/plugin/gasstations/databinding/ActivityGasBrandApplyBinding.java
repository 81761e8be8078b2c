/*
 * Binds the activity_gas_brand_apply layout, whose root is a LinearLayout, to four required child
 * views: two LinearLayouts and two TextViews. inflate builds the tree from the plugin's layout and
 * hands it to bind. bind resolves the children by ID and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGasBrandApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final TextView tvGasStation;

  /**
   * Typed as TextView rather than Button, so only TextView methods can be used on it without a
   * cast.
   */
  @NonNull
  public final TextView tvSubmit;

  private ActivityGasBrandApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llGasStation,
      @NonNull TextView tvGasStation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llContainer = llContainer;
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
  public static ActivityGasBrandApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasBrandApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gas_brand_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasBrandApplyBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order. For example, with tv_gas_station absent, the first two
    // succeed and the third breaks with id holding R.id.tv_gas_station, so tv_submit is never
    // looked up.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; all four children have
      // already been found here.
      return new ActivityGasBrandApplyBinding((LinearLayout) rootView, llContainer, llGasStation,
          tvGasStation, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
