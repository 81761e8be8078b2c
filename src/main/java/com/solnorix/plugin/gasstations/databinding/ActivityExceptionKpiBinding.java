/*
 * Binds activity_exception_kpi, exposing a save button, an edit field, a RelativeLayout, three
 * text views and a SwipeMenuListView. inflate parses the layout and hands its root to bind. bind
 * walks the seven ids in declaration order, stops at the first one findViewById cannot resolve,
 * and throws with that id's resource name. A successful bind captures each reference once, so
 * later access goes through the fields with no further tree search.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityExceptionKpiBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found inside this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText etException;

  /**
   * Typed as SwipeMenuListView, so the view with id list_view must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final RelativeLayout rlExceptionInput;

  @NonNull
  public final TextView tvCannotAdd;

  @NonNull
  public final TextView tvExceptionName;

  private ActivityExceptionKpiBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView emptyView, @NonNull EditText etException, @NonNull SwipeMenuListView listView,
      @NonNull RelativeLayout rlExceptionInput, @NonNull TextView tvCannotAdd,
      @NonNull TextView tvExceptionName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.etException = etException;
    this.listView = listView;
    this.rlExceptionInput = rlExceptionInput;
    this.tvCannotAdd = tvCannotAdd;
    this.tvExceptionName = tvExceptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout_ attributes are not turned into LayoutParams
    // until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exception_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionKpiBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the value left after a break is the first missing
    // one.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_exception;
      EditText etException = rootView.findViewById(id);
      if (etException == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_exception_input;
      RelativeLayout rlExceptionInput = rootView.findViewById(id);
      if (rlExceptionInput == null) {
        break missingId;
      }

      id = R.id.tv_cannot_add;
      TextView tvCannotAdd = rootView.findViewById(id);
      if (tvCannotAdd == null) {
        break missingId;
      }

      id = R.id.tv_exception_name;
      TextView tvExceptionName = rootView.findViewById(id);
      if (tvExceptionName == null) {
        break missingId;
      }

      // All seven views were found at this point, and only the cast of the root to LinearLayout
      // can still fail.
      return new ActivityExceptionKpiBinding((LinearLayout) rootView, btnSave, emptyView, etException,
          listView, rlExceptionInput, tvCannotAdd, tvExceptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
