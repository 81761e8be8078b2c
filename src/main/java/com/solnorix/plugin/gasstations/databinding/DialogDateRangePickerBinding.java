/*
 * Binds the dialog_date_range_picker layout, a LinearLayout holding three buttons, a DatePicker
 * and a plain View used as a line. Both inflate overloads pass the new root to bind, which checks
 * five ids in order and throws a NullPointerException naming the first one not found. A returned
 * binding always holds all five views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFunction;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View lineBtnFunction;

  private DialogDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFunction, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull DatePicker datePicker, @NonNull View lineBtnFunction) {
    this.rootView = rootView;
    this.btnFunction = btnFunction;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.datePicker = datePicker;
    this.lineBtnFunction = lineBtnFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches when attachToParent is true, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break id names exactly the view that was
      // absent.
      id = R.id.btn_function;
      Button btnFunction = (Button) rootView.findViewById(id);
      if (btnFunction == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // A view of another type with this id throws ClassCastException from this cast instead of
      // being reported as missing.
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.line_btn_function;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View lineBtnFunction = rootView.findViewById(id);
      if (lineBtnFunction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new DialogDateRangePickerBinding((LinearLayout) rootView, btnFunction, btnLeft,
          btnRight, datePicker, lineBtnFunction);
    }
    // Trace: if btn_function and btn_left exist but btn_right does not, id is R.id.btn_right here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
