/*
 * Inflates or wraps the activity_area_city_multi_choice layout and exposes its RecyclerView and
 * city SearchView as fields. The inflate overloads inflate the layout and then defer to bind,
 * which looks up both views and builds the instance only if both are present. Otherwise it throws
 * a NullPointerException naming the missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;

public final class ActivityAreaCityMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchViewCity;

  private ActivityAreaCityMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchViewCity) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.searchViewCity = searchViewCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCityMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCityMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from the parent without being
    // attached yet; attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.activity_area_city_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCityMultiChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recyclerview is checked before search_view_city, so if both are missing the error names
    // recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_view_city;
      SearchView searchViewCity = rootView.findViewById(id);
      if (searchViewCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAreaCityMultiChoiceBinding((LinearLayout) rootView, recyclerview,
          searchViewCity);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
