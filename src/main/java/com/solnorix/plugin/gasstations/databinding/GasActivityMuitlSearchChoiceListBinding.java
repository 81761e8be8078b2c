/*
 * Gives typed access to a ListView and a program-defined SearchView in
 * R.layout.gas_activity_muitl_search_choice_list, whose root must be a LinearLayout. Both inflate
 * methods end in bind, which looks up the list first and then the search view. bind throws with
 * the first missing id's name, or otherwise returns a binding holding both.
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
import com.solnorix.plugin.gasstation.widget.SearchView;

public final class GasActivityMuitlSearchChoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the SearchView class imported from this program's widget package, not the platform
   * widget of the same simple name.
   */
  @NonNull
  public final SearchView searchView;

  private GasActivityMuitlSearchChoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasActivityMuitlSearchChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActivityMuitlSearchChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back; attachment through addView
    // follows only for a true flag and a non-null parent.
    View root = inflater.inflate(R.layout.gas_activity_muitl_search_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasActivityMuitlSearchChoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The list is checked first, so a layout lacking both views reports listView, and
      // search_view is never looked up.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The layout must inflate the imported SearchView class, or a subclass, under search_view; a
      // platform SearchView there fails the cast and throws ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and fails only after both lookups have passed.
      return new GasActivityMuitlSearchChoiceListBinding((LinearLayout) rootView, listView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
