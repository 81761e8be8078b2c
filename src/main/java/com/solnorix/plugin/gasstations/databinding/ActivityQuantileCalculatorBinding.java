/*
 * Holds typed references to the ten views of the activity_quantile_calculator layout so callers
 * can read them as public final fields after a single bind. bind searches under the root in a
 * fixed order and builds the binding only when every view is present. Either inflate overload
 * creates a new tree and hands it to bind, so inflating and binding an existing view follow the
 * same checks.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityQuantileCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final RelativeLayout llRegion;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioButton rb06;

  @NonNull
  public final RadioButton rbCng;

  @NonNull
  public final RadioButton rbLng;

  @NonNull
  public final TextView tvQuantile;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRegion;

  private ActivityQuantileCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrice, @NonNull RelativeLayout llPrice, @NonNull RelativeLayout llRegion,
      @NonNull RadioButton rb05, @NonNull RadioButton rb06, @NonNull RadioButton rbCng,
      @NonNull RadioButton rbLng, @NonNull TextView tvQuantile, @NonNull TextView tvQuery,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.llPrice = llPrice;
    this.llRegion = llRegion;
    this.rb05 = rb05;
    this.rb06 = rb06;
    this.rbCng = rbCng;
    this.rbLng = rbLng;
    this.tvQuantile = tvQuantile;
    this.tvQuery = tvQuery;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuantileCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root's layout attributes have no parent
    // to resolve against; the caller must add the returned root to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantileCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case; attaching is done manually after that so
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_quantile_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuantileCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from et_price first to tv_region last. If both rb_05 and
    // tv_query are absent, id equals R.id.rb_05 at the break, so only rb_05 is reported.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = (RelativeLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_region;
      RelativeLayout llRegion = (RelativeLayout) rootView.findViewById(id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.rb_05;
      RadioButton rb05 = (RadioButton) rootView.findViewById(id);
      if (rb05 == null) {
        break missingId;
      }

      id = R.id.rb_06;
      RadioButton rb06 = (RadioButton) rootView.findViewById(id);
      if (rb06 == null) {
        break missingId;
      }

      id = R.id.rb_cng;
      RadioButton rbCng = (RadioButton) rootView.findViewById(id);
      if (rbCng == null) {
        break missingId;
      }

      id = R.id.rb_lng;
      RadioButton rbLng = (RadioButton) rootView.findViewById(id);
      if (rbLng == null) {
        break missingId;
      }

      id = R.id.tv_quantile;
      TextView tvQuantile = (TextView) rootView.findViewById(id);
      if (tvQuantile == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = (TextView) rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The arguments are positional and several share a type: four RadioButtons and three
      // TextViews. Swapping two of them would still compile, so this order must match the
      // constructor's parameter order.
      return new ActivityQuantileCalculatorBinding((LinearLayout) rootView, etPrice, llPrice,
          llRegion, rb05, rb06, rbCng, rbLng, tvQuantile, tvQuery, tvRegion);
    }
    // Only a break reaches this line, with id set to the first missing ID; the resource name in
    // the message identifies it within the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
