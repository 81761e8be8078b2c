/*
 * Gives typed access to the multiple-choice tracker screen: a nested header binding and a
 * ListView. inflate builds the layout and passes its root to bind. bind looks up header and
 * list_view, wraps header through GasHeaderBinding.bind, and returns the binding only when both
 * views exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGsTrackerModifyChoiceMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final ListView listView;

  private ActivityGsTrackerModifyChoiceMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull ListView listView) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root because the third argument is false. Attaching happens
    // separately, so bind runs on the new root either way, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gs_tracker_modify_choice_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before list_view is checked, so a layout that has a header but no list_view still
      // reaches this call before the exception is thrown.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityGsTrackerModifyChoiceMultipleBinding((LinearLayout) rootView,
          binding_header, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
