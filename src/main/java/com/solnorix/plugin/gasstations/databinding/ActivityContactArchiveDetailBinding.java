/*
 * Binds the activity_contact_archive_detail layout, whose ten named children include a submit
 * button, an express-number field, three LinearLayout sections, four text views and an
 * UploadPictureCommonView. Control runs from inflate to bind to the private constructor. bind
 * checks every id in declaration order, so one missing view aborts the whole binding with a named
 * error. The root is cast to LinearLayout, and because all fields are final the references stay
 * fixed for the binding's lifetime.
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

public final class ActivityContactArchiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExpressNumber;

  @NonNull
  public final LinearLayout layoutAddressInfoContainer;

  @NonNull
  public final LinearLayout layoutChooseGasStation;

  @NonNull
  public final LinearLayout layoutExpressBackNumber;

  @NonNull
  public final TextView tvChooseGasStation;

  @NonNull
  public final TextView tvExpressBackAddressesTip;

  @NonNull
  public final TextView tvExpressBackNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as the custom widget class, so the layout's element for uc_express_picture must be that
   * class or a subclass; otherwise the implicit cast on assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UploadPictureCommonView ucExpressPicture;

  /**
   * Receives views that bind has already checked, so it stores them without null checks.
   */
  private ActivityContactArchiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etExpressNumber,
      @NonNull LinearLayout layoutAddressInfoContainer,
      @NonNull LinearLayout layoutChooseGasStation, @NonNull LinearLayout layoutExpressBackNumber,
      @NonNull TextView tvChooseGasStation, @NonNull TextView tvExpressBackAddressesTip,
      @NonNull TextView tvExpressBackNumber, @NonNull TextView tvStatus,
      @NonNull UploadPictureCommonView ucExpressPicture) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etExpressNumber = etExpressNumber;
    this.layoutAddressInfoContainer = layoutAddressInfoContainer;
    this.layoutChooseGasStation = layoutChooseGasStation;
    this.layoutExpressBackNumber = layoutExpressBackNumber;
    this.tvChooseGasStation = tvChooseGasStation;
    this.tvExpressBackAddressesTip = tvExpressBackAddressesTip;
    this.tvExpressBackNumber = tvExpressBackNumber;
    this.tvStatus = tvStatus;
    this.ucExpressPicture = ucExpressPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactArchiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the inflated root, while passing the parent
    // still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_contact_archive_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactArchiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error lines; apart from the return,
    // there is no other normal exit from this block.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_express_number;
      EditText etExpressNumber = rootView.findViewById(id);
      if (etExpressNumber == null) {
        break missingId;
      }

      id = R.id.layout_address_info_container;
      LinearLayout layoutAddressInfoContainer = rootView.findViewById(id);
      if (layoutAddressInfoContainer == null) {
        break missingId;
      }

      id = R.id.layout_choose_gas_station;
      LinearLayout layoutChooseGasStation = rootView.findViewById(id);
      if (layoutChooseGasStation == null) {
        break missingId;
      }

      id = R.id.layout_express_back_number;
      LinearLayout layoutExpressBackNumber = rootView.findViewById(id);
      if (layoutExpressBackNumber == null) {
        break missingId;
      }

      id = R.id.tv_choose_gas_station;
      TextView tvChooseGasStation = rootView.findViewById(id);
      if (tvChooseGasStation == null) {
        break missingId;
      }

      id = R.id.tv_express_back_addresses_tip;
      TextView tvExpressBackAddressesTip = rootView.findViewById(id);
      if (tvExpressBackAddressesTip == null) {
        break missingId;
      }

      id = R.id.tv_express_back_number;
      TextView tvExpressBackNumber = rootView.findViewById(id);
      if (tvExpressBackNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Example: if a layout had the other nine views but not uc_express_picture, every earlier
      // lookup succeeds, this one returns null, and the exception reports the uc_express_picture
      // entry.
      id = R.id.uc_express_picture;
      UploadPictureCommonView ucExpressPicture = rootView.findViewById(id);
      if (ucExpressPicture == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; it succeeds only if the layout's
      // top element is a LinearLayout or a subclass.
      return new ActivityContactArchiveDetailBinding((LinearLayout) rootView, btnSubmit,
          etExpressNumber, layoutAddressInfoContainer, layoutChooseGasStation,
          layoutExpressBackNumber, tvChooseGasStation, tvExpressBackAddressesTip,
          tvExpressBackNumber, tvStatus, ucExpressPicture);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
