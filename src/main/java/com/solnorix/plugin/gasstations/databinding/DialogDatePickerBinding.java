/*
 * Binds the dialog_date_picker layout, a LinearLayout with three CustomNumberPicker views, two
 * TextViews and a spacer View. inflate hands each new root to bind, which looks up the six ids in
 * field order and throws on the first that is absent. Every field of a returned binding is
 * non-null and fixed for its life.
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
import com.solnorix.plugin.gasstation.widget.datepicker.CustomNumberPicker;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker npDate;

  @NonNull
  public final CustomNumberPicker npMonth;

  @NonNull
  public final CustomNumberPicker npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vSpace;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull CustomNumberPicker npDate,
      @NonNull CustomNumberPicker npMonth, @NonNull CustomNumberPicker npYear,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull View vSpace) {
    this.rootView = rootView;
    this.npDate = npDate;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.np_date;
      // The result is cast to CustomNumberPicker, so the view with this id must be of that class
      // or a subclass, or a ClassCastException is thrown.
      CustomNumberPicker npDate = (CustomNumberPicker) rootView.findViewById(id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.np_month;
      CustomNumberPicker npMonth = (CustomNumberPicker) rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_year;
      CustomNumberPicker npYear = (CustomNumberPicker) rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

      // Trace: if all three pickers resolve but tv_cancel does not, id stays R.id.tv_cancel, and
      // tv_ok and v_space are never looked up.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_space;
      // The spacer is kept as a plain View with no cast, so any view type with this id passes.
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all six lookups succeed.
      return new DialogDatePickerBinding((LinearLayout) rootView, npDate, npMonth, npYear, tvCancel,
          tvOk, vSpace);
    }
    // getResourceName turns the failed id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
