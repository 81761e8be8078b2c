/*
 * Wraps the popu_city_select_window layout: a LinearLayout root holding a CitySelectorView and a
 * HistoryCitySelectorView. inflate builds the tree and passes its root to bind. bind finds both
 * views by id and returns a binding only when both exist; otherwise it throws naming the missing
 * id. Callers reach the two selector views through the public final fields.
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
import com.solnorix.plugin.gasstation.widget.cityselector.HistoryCitySelectorView;

public final class PopuCitySelectWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CitySelectorView llCitySelectView;

  @NonNull
  public final HistoryCitySelectorView llHistorySelectView;

  private PopuCitySelectWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CitySelectorView llCitySelectView,
      @NonNull HistoryCitySelectorView llHistorySelectView) {
    this.rootView = rootView;
    this.llCitySelectView = llCitySelectView;
    this.llHistorySelectView = llHistorySelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuCitySelectWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCitySelectWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind receives the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popu_city_select_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCitySelectWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById casts to the declared type. A view with a matching id but a different class
    // therefore throws ClassCastException at the assignment rather than returning null.
    missingId: {
      id = R.id.llCitySelectView;
      CitySelectorView llCitySelectView = rootView.findViewById(id);
      if (llCitySelectView == null) {
        break missingId;
      }

      id = R.id.llHistorySelectView;
      HistoryCitySelectorView llHistorySelectView = rootView.findViewById(id);
      if (llHistorySelectView == null) {
        break missingId;
      }

      return new PopuCitySelectWindowBinding((LinearLayout) rootView, llCitySelectView,
          llHistorySelectView);
    }
    // Only reached via a break, after id was set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
