/*
 * Binds the item_monthly_report layout, a LinearLayout root with two Buttons and one TextView. The
 * inflate methods create the row, and bind collects the three children by id. bind throws naming
 * the first absent id, so a returned binding always holds every view. Click handling and text are
 * left to the caller.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemMonthlyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecall;

  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView tvGasName;

  /**
   * Private, so only bind builds instances, and only with all three views present.
   */
  private ItemMonthlyReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecall,
      @NonNull Button btnView, @NonNull TextView tvGasName) {
    this.rootView = rootView;
    this.btnRecall = btnRecall;
    this.btnView = btnView;
    this.tvGasName = tvGasName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the row root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_monthly_report, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Returning inside the block means the code after it runs only after a break for a missing
    // view.
    missingId: {
      id = R.id.btn_recall;
      // A view with this id that is not a Button throws ClassCastException at this assignment.
      Button btnRecall = rootView.findViewById(id);
      if (btnRecall == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tv_gas_name;
      TextView tvGasName = rootView.findViewById(id);
      if (tvGasName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMonthlyReportBinding((LinearLayout) rootView, btnRecall, btnView, tvGasName);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
