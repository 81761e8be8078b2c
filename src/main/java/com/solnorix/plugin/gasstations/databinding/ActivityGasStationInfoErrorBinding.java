/*
 * Binds the activity_gas_station_info_error layout to typed fields. The inflate methods create the
 * view tree, bind fetches a submit button, a reason EditText, a product container, an error
 * TextView and an UploadPictureCommonView by id, and the constructor stores them. Because the
 * constructor is private, instances come only from inflate or bind, and their fields are then
 * non-null and fixed.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class ActivityGasStationInfoErrorBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, narrowed to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llGasStationProduct;

  @NonNull
  public final TextView tvGasStationError;

  @NonNull
  public final UploadPictureCommonView ucPic;

  private ActivityGasStationInfoErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etReason,
      @NonNull LinearLayout llGasStationProduct, @NonNull TextView tvGasStationError,
      @NonNull UploadPictureCommonView ucPic) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.llGasStationProduct = llGasStationProduct;
    this.tvGasStationError = tvGasStationError;
    this.ucPic = ucPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while the false flag
    // defers attaching to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_station_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationInfoErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if only uc_pic is missing, the four earlier views are found and then discarded, and
    // id still equals R.id.uc_pic when the block breaks.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_gas_station_product;
      LinearLayout llGasStationProduct = rootView.findViewById(id);
      if (llGasStationProduct == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_error;
      TextView tvGasStationError = rootView.findViewById(id);
      if (tvGasStationError == null) {
        break missingId;
      }

      id = R.id.uc_pic;
      // findViewById's result is cast on assignment, so the entry with id uc_pic must be an
      // UploadPictureCommonView or a ClassCastException is thrown here.
      UploadPictureCommonView ucPic = rootView.findViewById(id);
      if (ucPic == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root type fails here,
      // not with the missing-view message.
      return new ActivityGasStationInfoErrorBinding((LinearLayout) rootView, btnSubmit, etReason,
          llGasStationProduct, tvGasStationError, ucPic);
    }
    // The failing id becomes its resource name so the message can be matched against the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
