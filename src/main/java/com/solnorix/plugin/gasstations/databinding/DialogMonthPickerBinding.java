/*
 * Wraps the dialog_month_picker layout: two CustomNumberPicker wheels, two text-view actions and a
 * spacer view inside a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind looks up the five children in a fixed order and constructs the object only if none is
 * missing. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker npMonth;

  @NonNull
  public final CustomNumberPicker npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so whatever class the layout uses for v_space is accepted without a cast.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private: instances come only from bind, after each child has been checked.
   */
  private DialogMonthPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker npMonth, @NonNull CustomNumberPicker npYear,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull View vSpace) {
    this.rootView = rootView;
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
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the optional parent only contributes layout parameters
    // to the root.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    // Attachment is a separate step, and it requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Order matters only for reporting: if np_year and tv_ok are both absent, the message names
    // np_year because it is checked first.
    missingId: {
      id = R.id.np_month;
      // Both pickers are cast to CustomNumberPicker, so a plain number picker under these ids
      // would throw ClassCastException rather than the missing-view error.
      CustomNumberPicker npMonth = (CustomNumberPicker) rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_year;
      CustomNumberPicker npYear = (CustomNumberPicker) rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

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
      // No cast here, so this lookup fails only when the id is absent.
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Root cast to LinearLayout happens after all five lookups; a different root type fails with
      // ClassCastException.
      return new DialogMonthPickerBinding((LinearLayout) rootView, npMonth, npYear, tvCancel, tvOk,
          vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
