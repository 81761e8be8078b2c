/*
 * Binds the dialog_date layout, a LinearLayout with two buttons and a DatePicker. Callers get a
 * binding only through inflate or bind, and bind builds one only after all three views are found,
 * so its fields are never null.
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

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseDate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final DatePicker dpDate;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnChooseDate,
      @NonNull Button btnReset, @NonNull DatePicker dpDate) {
    this.rootView = rootView;
    this.btnChooseDate = btnChooseDate;
    this.btnReset = btnReset;
    this.dpDate = dpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: a missing btn_choose_date is reported even if btn_reset and
      // dp_date are also absent.
      id = R.id.btn_choose_date;
      Button btnChooseDate = (Button) rootView.findViewById(id);
      if (btnChooseDate == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.dp_date;
      // The cast fails with ClassCastException, not the missing-view error, if a view of another
      // type carries this id.
      DatePicker dpDate = (DatePicker) rootView.findViewById(id);
      if (dpDate == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new DialogDateBinding((LinearLayout) rootView, btnChooseDate, btnReset, dpDate);
    }
    // The message names the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
