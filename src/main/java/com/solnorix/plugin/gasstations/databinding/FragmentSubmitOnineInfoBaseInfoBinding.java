/*
 * Binds a LinearLayout-rooted layout to ten typed children: four EditTexts, three LinearLayouts
 * and three TextViews. inflate creates the view tree and bind checks and collects the children.
 * The private constructor only stores them, so a holder either has every reference or is never
 * created. getRoot returns the same root for the caller to show or attach.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * The fields match the IDs bind looks up, one for one. Adding a view to this holder means adding a
 * field, a constructor parameter and a lookup step in bind, in the same order as the constructor
 * arguments.
 */
public final class FragmentSubmitOnineInfoBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdvicePhone;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etGasName;

  @NonNull
  public final LinearLayout llCooperationChannel;

  @NonNull
  public final LinearLayout llServiceEndTime;

  @NonNull
  public final LinearLayout llServiceStartTime;

  @NonNull
  public final TextView tvCooperationChannel;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceStartTime;

  private FragmentSubmitOnineInfoBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdvicePhone, @NonNull EditText etContactName,
      @NonNull EditText etContactPhone, @NonNull EditText etGasName,
      @NonNull LinearLayout llCooperationChannel, @NonNull LinearLayout llServiceEndTime,
      @NonNull LinearLayout llServiceStartTime, @NonNull TextView tvCooperationChannel,
      @NonNull TextView tvServiceEndTime, @NonNull TextView tvServiceStartTime) {
    this.rootView = rootView;
    this.etAdvicePhone = etAdvicePhone;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etGasName = etGasName;
    this.llCooperationChannel = llCooperationChannel;
    this.llServiceEndTime = llServiceEndTime;
    this.llServiceStartTime = llServiceStartTime;
    this.tvCooperationChannel = tvCooperationChannel;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceStartTime = tvServiceStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOnineInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes get no parent to build layout
    // params from, and the view is never attached. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOnineInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_onine_info_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOnineInfoBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the constructor's argument order and stop at the first miss. id is
      // reassigned before each findViewById, so the code after the block always reports the ID
      // that failed.
      id = R.id.et_advice_phone;
      EditText etAdvicePhone = rootView.findViewById(id);
      if (etAdvicePhone == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_gas_name;
      EditText etGasName = rootView.findViewById(id);
      if (etGasName == null) {
        break missingId;
      }

      id = R.id.ll_cooperation_channel;
      LinearLayout llCooperationChannel = rootView.findViewById(id);
      if (llCooperationChannel == null) {
        break missingId;
      }

      // findViewById also searches descendants at any depth and returns the first match. These IDs
      // therefore need not be direct children of the root, but a duplicate ID earlier in the tree
      // would be found instead.
      id = R.id.ll_service_end_time;
      LinearLayout llServiceEndTime = rootView.findViewById(id);
      if (llServiceEndTime == null) {
        break missingId;
      }

      id = R.id.ll_service_start_time;
      LinearLayout llServiceStartTime = rootView.findViewById(id);
      if (llServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_channel;
      TextView tvCooperationChannel = rootView.findViewById(id);
      if (tvCooperationChannel == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      TextView tvServiceEndTime = rootView.findViewById(id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time;
      TextView tvServiceStartTime = rootView.findViewById(id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten children resolved. A root of
      // another type therefore fails with a ClassCastException instead of the missing-view
      // message.
      return new FragmentSubmitOnineInfoBaseInfoBinding((LinearLayout) rootView, etAdvicePhone,
          etContactName, etContactPhone, etGasName, llCooperationChannel, llServiceEndTime,
          llServiceStartTime, tvCooperationChannel, tvServiceEndTime, tvServiceStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
