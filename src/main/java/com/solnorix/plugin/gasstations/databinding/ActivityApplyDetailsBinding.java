/*
 * Holds references to the views of the activity_apply_details layout: a LinearLayout root with a
 * FrameLayout, two fields typed as plain View, two LinearLayout rows and three TextViews. Both
 * inflate overloads build the tree and pass it to bind. bind looks up all eight children in order
 * and creates the holder only when every one is present; otherwise it throws with the name of the
 * first missing ID.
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

public final class ActivityApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as plain View, so any widget class under line_apply_type is accepted, and no cast can
   * fail for this field or for lineContent.
   */
  @NonNull
  public final View lineApplyType;

  @NonNull
  public final View lineContent;

  @NonNull
  public final LinearLayout llApplyType;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind once all eight lookups returned non-null.
   */
  private ActivityApplyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View lineApplyType, @NonNull View lineContent,
      @NonNull LinearLayout llApplyType, @NonNull LinearLayout llGasStation,
      @NonNull TextView tvApplyType, @NonNull TextView tvGasStation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lineApplyType = lineApplyType;
    this.lineContent = lineContent;
    this.llApplyType = llApplyType;
    this.llGasStation = llGasStation;
    this.tvApplyType = tvApplyType;
    this.tvGasStation = tvGasStation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so inflate returns the layout root for bind; when attachToParent is
    // true the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so with both ll_gas_station and tv_status missing, only
    // ll_gas_station is reported because it is checked first.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.line_apply_type;
      View lineApplyType = rootView.findViewById(id);
      if (lineApplyType == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.ll_apply_type;
      LinearLayout llApplyType = rootView.findViewById(id);
      if (llApplyType == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.tv_apply_type;
      TextView tvApplyType = rootView.findViewById(id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityApplyDetailsBinding((LinearLayout) rootView, flContent, lineApplyType,
          lineContent, llApplyType, llGasStation, tvApplyType, tvGasStation, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
