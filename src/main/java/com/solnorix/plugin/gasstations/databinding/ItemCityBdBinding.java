/*
 * Holds direct references to the views of the item_city_bd layout, so callers can reach a city
 * row's LinearLayout, charge text and name checkbox without repeated lookups. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up each child and builds
 * the immutable holder, and it can also wrap a tree that was inflated elsewhere.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemCityBdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind assigns the cast root view to both fields, so the
   * outer LinearLayout is also exposed under this name.
   */
  @NonNull
  public final LinearLayout cllCity;

  @NonNull
  public final TextView tvCityCharge;

  @NonNull
  public final CheckBox tvCityName;

  private ItemCityBdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cllCity,
      @NonNull TextView tvCityCharge, @NonNull CheckBox tvCityName) {
    this.rootView = rootView;
    this.cllCity = cllCity;
    this.tvCityCharge = tvCityCharge;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters but does not attach
    // the row. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_city_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBdBinding bind(@NonNull View rootView) {
    LinearLayout cllCity = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view that
    // could not be found. For example, if tv_city_charge is present but tv_city_name is not, the
    // message names tv_city_name.
    missingId: {
      id = R.id.tv_city_charge;
      TextView tvCityCharge = rootView.findViewById(id);
      if (tvCityCharge == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      CheckBox tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityBdBinding((LinearLayout) rootView, cllCity, tvCityCharge, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
