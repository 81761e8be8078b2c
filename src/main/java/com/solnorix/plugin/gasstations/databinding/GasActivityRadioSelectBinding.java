/*
 * Gives typed access to a Button and a RadioGroup in R.layout.gas_activity_radio_select, whose
 * root must be a LinearLayout. The inflate methods inflate that layout and pass the result to
 * bind. bind looks up the button before the group, throws with the resource name of the first one
 * missing, and otherwise returns a binding with both fields set.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class GasActivityRadioSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioGroup radioGroup;

  private GasActivityRadioSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasActivityRadioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActivityRadioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; when attachToParent is true,
    // parent must not be null because addView is called on it unchecked.
    View root = inflater.inflate(R.layout.gas_activity_radio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasActivityRadioSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the error names btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The layout must hold a RadioGroup, or a subclass, under radio_group; a view of another
      // class throws ClassCastException rather than the missing-view error.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded, so a wrong root
      // class surfaces here as ClassCastException.
      return new GasActivityRadioSelectBinding((LinearLayout) rootView, btnSubmit, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
