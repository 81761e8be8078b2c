/*
 * Wraps the item_edit_employee layout, a LinearLayout root with name and phone EditTexts and a
 * nested LinearLayout. inflate builds the tree and passes it to bind, which resolves et_name,
 * et_phone and ll_service_end_time in that order and returns a binding holding them with the root.
 * The first one not found ends the lookups and is named in a NullPointerException.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemEditEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llServiceEndTime;

  private ItemEditEmployeeBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llServiceEndTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llServiceEndTime = llServiceEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent, so the cast in bind works.
    // The parent only lends layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_edit_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditEmployeeBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // The labeled block lets every failed lookup share one throw: a break skips the return, and id
    // still holds the id just searched. For example, it holds R.id.et_phone when the name field
    // exists but the phone field does not.
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_service_end_time;
      LinearLayout llServiceEndTime = (LinearLayout) rootView.findViewById(id);
      if (llServiceEndTime == null) {
        break missingId;
      }

      return new ItemEditEmployeeBinding((LinearLayout) rootView, etName, etPhone,
          llServiceEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
