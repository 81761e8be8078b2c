/*
 * Gives typed access to the single ListView in R.layout.gas_activity_muitl_choice_list, whose root
 * must be a LinearLayout. Both inflate methods end in bind, which fails on a missing list and
 * otherwise wraps the root and the list.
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

public final class GasActivityMuitlChoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private GasActivityMuitlChoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasActivityMuitlChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActivityMuitlChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches through addView only when
    // asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gas_activity_muitl_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasActivityMuitlChoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way to reach the error below, and the
      // message then always names listView.
      id = R.id.listView;
      // The typed local makes the layout supply a ListView, or a subclass, under this id; another
      // view class throws ClassCastException instead.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another class fails here after the list was found.
      return new GasActivityMuitlChoiceListBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
