/*
 * Binds the activity_report_list layout: a LinearLayout root holding a Button and a
 * SwipeMenuListView. bind checks for both views under the root before constructing the binding.
 * Both inflate overloads go through bind, so there is one place where a missing view turns into an
 * exception.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddReport;

  @NonNull
  public final SwipeMenuListView listView;

  private ActivityReportListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddReport,
      @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.btnAddReport = btnAddReport;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the manual addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    int id;
    // btn_add_report is checked before list_view, so when both are missing the exception names
    // btn_add_report.
    missingId: {
      id = R.id.btn_add_report;
      Button btnAddReport = (Button) rootView.findViewById(id);
      if (btnAddReport == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityReportListBinding((LinearLayout) rootView, btnAddReport, listView);
    }
    // id holds the ID that failed; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
