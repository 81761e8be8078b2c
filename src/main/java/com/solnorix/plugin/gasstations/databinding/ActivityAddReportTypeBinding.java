/*
 * Binds the activity_add_report_type layout, whose required views are seven RelativeLayouts under
 * a LinearLayout root, into one object with a public final field per view. inflate creates the
 * tree and delegates to bind. bind either returns a fully populated binding or throws naming the
 * first id it could not find. Construction goes only through bind, so a caller never sees a
 * binding with a missing view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityAddReportTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view an activity would pass to setContentView or a caller
   * would add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEntryEdit;

  @NonNull
  public final RelativeLayout rlIntoEdit;

  @NonNull
  public final RelativeLayout rlLeaveEdit;

  @NonNull
  public final RelativeLayout rlOutEdit;

  @NonNull
  public final RelativeLayout rlQuitEdit;

  @NonNull
  public final RelativeLayout rlReportError;

  @NonNull
  public final RelativeLayout rlVacationEdit;

  /**
   * Called only from the end of bind's lookup block, after each argument has been checked against
   * null.
   */
  private ActivityAddReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlEntryEdit, @NonNull RelativeLayout rlIntoEdit,
      @NonNull RelativeLayout rlLeaveEdit, @NonNull RelativeLayout rlOutEdit,
      @NonNull RelativeLayout rlQuitEdit, @NonNull RelativeLayout rlReportError,
      @NonNull RelativeLayout rlVacationEdit) {
    this.rootView = rootView;
    this.rlEntryEdit = rlEntryEdit;
    this.rlIntoEdit = rlIntoEdit;
    this.rlLeaveEdit = rlLeaveEdit;
    this.rlOutEdit = rlOutEdit;
    this.rlQuitEdit = rlQuitEdit;
    this.rlReportError = rlReportError;
    this.rlVacationEdit = rlVacationEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to produce matching layout params, because attachment
    // happens in the separate addView step.
    View root = inflater.inflate(R.layout.activity_add_report_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReportTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and each one can end the block early, so a layout
      // missing several of these ids reports only the earliest in this sequence.
      id = R.id.rl_entry_edit;
      // The generic findViewById return is cast to RelativeLayout at this assignment, so a view of
      // a different class under this id throws ClassCastException rather than being reported as
      // missing.
      RelativeLayout rlEntryEdit = rootView.findViewById(id);
      if (rlEntryEdit == null) {
        break missingId;
      }

      id = R.id.rl_into_edit;
      RelativeLayout rlIntoEdit = rootView.findViewById(id);
      if (rlIntoEdit == null) {
        break missingId;
      }

      id = R.id.rl_leave_edit;
      RelativeLayout rlLeaveEdit = rootView.findViewById(id);
      if (rlLeaveEdit == null) {
        break missingId;
      }

      id = R.id.rl_out_edit;
      RelativeLayout rlOutEdit = rootView.findViewById(id);
      if (rlOutEdit == null) {
        break missingId;
      }

      id = R.id.rl_quit_edit;
      RelativeLayout rlQuitEdit = rootView.findViewById(id);
      if (rlQuitEdit == null) {
        break missingId;
      }

      id = R.id.rl_report_error;
      RelativeLayout rlReportError = rootView.findViewById(id);
      if (rlReportError == null) {
        break missingId;
      }

      id = R.id.rl_vacation_edit;
      RelativeLayout rlVacationEdit = rootView.findViewById(id);
      if (rlVacationEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a LinearLayout for
      // this cast to hold.
      return new ActivityAddReportTypeBinding((LinearLayout) rootView, rlEntryEdit, rlIntoEdit,
          rlLeaveEdit, rlOutEdit, rlQuitEdit, rlReportError, rlVacationEdit);
    }
    // Runs only after a break, when id holds the failing lookup's id, and getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
