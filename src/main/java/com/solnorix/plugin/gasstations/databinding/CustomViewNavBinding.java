/*
 * Binds the custom_view_nav layout, a LinearLayout with three TextView fields looked up by id.
 * inflate always ends in bind, and bind builds an instance only when all three views exist, so
 * every field of a binding is non-null.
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

public final class CustomViewNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTencent;

  private CustomViewNavBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvGaode, @NonNull TextView tvTencent) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.tvTencent = tvTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNavBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added by hand below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.custom_view_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent only the first in this order is
      // reported; restoring it may then expose the next.
      id = R.id.tv_baidu;
      TextView tvBaidu = (TextView) rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = (TextView) rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      // Trace: if tv_baidu and tv_gaode resolve but tv_tencent does not, id is left as
      // R.id.tv_tencent and the message names that view.
      id = R.id.tv_tencent;
      TextView tvTencent = (TextView) rootView.findViewById(id);
      if (tvTencent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException after all
      // lookups have passed.
      return new CustomViewNavBinding((LinearLayout) rootView, tvBaidu, tvGaode, tvTencent);
    }
    // Turns the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
