/*
 * Binds the single MaterialCalendarView of the activity_pick_data layout. The flow is the same as
 * the other bindings: inflate builds the layout and passes its root to bind, which must find the
 * calendar or throw.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityPickDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView cvDateSelect;

  private ActivityPickDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView cvDateSelect) {
    this.rootView = rootView;
    this.cvDateSelect = cvDateSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is done manually only when asked. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_pick_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_date_select;
      MaterialCalendarView cvDateSelect = rootView.findViewById(id);
      if (cvDateSelect == null) {
        break missingId;
      }

      // Reached only once the calendar lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityPickDataBinding((LinearLayout) rootView, cvDateSelect);
    }
    // With a single lookup, id here is always R.id.cv_date_select, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
