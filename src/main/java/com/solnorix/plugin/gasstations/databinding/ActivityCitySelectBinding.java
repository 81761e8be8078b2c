/*
 * Binds the city-selection layout, a LinearLayout whose one required child is a CitySelectorView,
 * to a typed field. inflate builds activity_city_select and delegates to bind, which throws naming
 * ll_city_select if that view is absent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.cityselector.CitySelectorView;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id ll_city_select anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final CitySelectorView llCitySelect;

  private ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull CitySelectorView llCitySelect) {
    this.rootView = rootView;
    this.llCitySelect = llCitySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. It is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_city_select;
      CitySelectorView llCitySelect = rootView.findViewById(id);
      if (llCitySelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ActivityCitySelectBinding((LinearLayout) rootView, llCitySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
