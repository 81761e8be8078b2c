/*
 * Wraps the dialog_gas_station_route_range layout, whose LinearLayout root holds a confirm button,
 * a CustomNumberPicker and a close image. The inflate overloads create the view tree and pass it
 * to bind. bind checks the three ids in order and builds the object only when all exist. The first
 * id not found is reported by resource name in a NullPointerException.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.datepicker.CustomNumberPicker;

public final class DialogGasStationRouteRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomNumberPicker cnpRange;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogGasStationRouteRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CustomNumberPicker cnpRange,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cnpRange = cnpRange;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGasStationRouteRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGasStationRouteRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies the root's layout parameters,
    // and attaching happens just below when requested.
    View root = inflater.inflate(R.layout.dialog_gas_station_route_range, parent, false);
    // attachToParent with a null parent fails here with a NullPointerException, so callers asking
    // for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGasStationRouteRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so if both btn_confirm and iv_close are missing, only
    // btn_confirm is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cnp_range;
      // The view carrying cnp_range must be a CustomNumberPicker or a subclass; any other type
      // throws ClassCastException here instead of the missing-view error.
      CustomNumberPicker cnpRange = (CustomNumberPicker) rootView.findViewById(id);
      if (cnpRange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is only reached after all three children are found.
      return new DialogGasStationRouteRangeBinding((LinearLayout) rootView, btnConfirm, cnpRange,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
