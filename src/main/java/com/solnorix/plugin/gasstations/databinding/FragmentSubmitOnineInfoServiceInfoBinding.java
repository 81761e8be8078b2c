/*
 * Binds a LinearLayout-rooted layout to two EditTexts, a LinearLayout, four Switch widgets and a
 * TextView. inflate produces the tree and hands it to bind, which resolves the eight children in a
 * fixed order. The holder is created only when all of them were found; otherwise an exception
 * names the first missing ID. The holder stores only references, so reading a Switch's checked
 * state or an EditText's text goes straight to the live views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class FragmentSubmitOnineInfoServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarHeightLimit;

  @NonNull
  public final EditText etCarLengthLimit;

  @NonNull
  public final LinearLayout llInvoice;

  /**
   * Typed as the framework android.widget.Switch, so the lookup in bind must find that class or a
   * subclass.
   */
  @NonNull
  public final Switch swCarWash;

  @NonNull
  public final Switch swSevenEleven;

  @NonNull
  public final Switch swUrea;

  @NonNull
  public final Switch swWatering;

  @NonNull
  public final TextView tvInvoice;

  private FragmentSubmitOnineInfoServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCarHeightLimit, @NonNull EditText etCarLengthLimit,
      @NonNull LinearLayout llInvoice, @NonNull Switch swCarWash, @NonNull Switch swSevenEleven,
      @NonNull Switch swUrea, @NonNull Switch swWatering, @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.etCarHeightLimit = etCarHeightLimit;
    this.etCarLengthLimit = etCarLengthLimit;
    this.llInvoice = llInvoice;
    this.swCarWash = swCarWash;
    this.swSevenEleven = swSevenEleven;
    this.swUrea = swUrea;
    this.swWatering = swWatering;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOnineInfoServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is detached, and the root's own layout
    // attributes are ignored because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOnineInfoServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_onine_info_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOnineInfoServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in constructor-argument order. For instance, with sw_urea and tv_invoice both
    // absent, the block exits at the sixth lookup and the message names only sw_urea; tv_invoice
    // is never searched.
    missingId: {
      id = R.id.et_car_height_limit;
      EditText etCarHeightLimit = rootView.findViewById(id);
      if (etCarHeightLimit == null) {
        break missingId;
      }

      id = R.id.et_car_length_limit;
      EditText etCarLengthLimit = rootView.findViewById(id);
      if (etCarLengthLimit == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.sw_car_wash;
      Switch swCarWash = rootView.findViewById(id);
      if (swCarWash == null) {
        break missingId;
      }

      id = R.id.sw_seven_eleven;
      Switch swSevenEleven = rootView.findViewById(id);
      if (swSevenEleven == null) {
        break missingId;
      }

      id = R.id.sw_urea;
      Switch swUrea = rootView.findViewById(id);
      if (swUrea == null) {
        break missingId;
      }

      id = R.id.sw_watering;
      Switch swWatering = rootView.findViewById(id);
      if (swWatering == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      return new FragmentSubmitOnineInfoServiceInfoBinding((LinearLayout) rootView, etCarHeightLimit,
          etCarLengthLimit, llInvoice, swCarWash, swSevenEleven, swUrea, swWatering, tvInvoice);
    }
    // Reached only through a break, so id is always the last ID assigned inside the block, the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
