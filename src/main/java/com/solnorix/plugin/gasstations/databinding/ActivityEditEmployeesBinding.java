/*
 * Binds the activity_edit_employees layout, whose root must be a LinearLayout, and exposes its two
 * buttons and the employee list as typed fields. Either inflate overload creates the layout and
 * passes its root to bind, which looks up each child by id and throws if one is absent.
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
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ActivityEditEmployeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddEmployee;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final WrapHeightListView lvEmployees;

  private ActivityEditEmployeesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddEmployee, @NonNull Button btnSave,
      @NonNull WrapHeightListView lvEmployees) {
    this.rootView = rootView;
    this.btnAddEmployee = btnAddEmployee;
    this.btnSave = btnSave;
    this.lvEmployees = lvEmployees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params and
    // attaching is done below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_edit_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmployeesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_employee;
      Button btnAddEmployee = rootView.findViewById(id);
      if (btnAddEmployee == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lv_employees;
      WrapHeightListView lvEmployees = rootView.findViewById(id);
      if (lvEmployees == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; passing any other view to bind fails here
      // with a ClassCastException, even after all lookups succeed.
      return new ActivityEditEmployeesBinding((LinearLayout) rootView, btnAddEmployee, btnSave,
          lvEmployees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
