/*
 * Exposes the item_list_kpi_set layout, a LinearLayout root with a WrapHeightListView and a
 * TextView, as final fields. inflate builds the view tree and defers to bind. bind resolves lv_kpi
 * first and tv_data_type second, stops at the first one that is absent, and throws a
 * NullPointerException carrying its resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ItemListKpiSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightListView lvKpi;

  @NonNull
  public final TextView tvDataType;

  private ItemListKpiSetBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightListView lvKpi, @NonNull TextView tvDataType) {
    this.rootView = rootView;
    this.lvKpi = lvKpi;
    this.tvDataType = tvDataType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListKpiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListKpiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_kpi_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListKpiSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_kpi;
      // findViewById is generic, so the cast to WrapHeightListView happens at this assignment. A
      // view with this id but a different type fails with ClassCastException rather than with the
      // missing-id error.
      WrapHeightListView lvKpi = rootView.findViewById(id);
      if (lvKpi == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose outermost element is another type
      // fails at this point even after both children were found.
      return new ItemListKpiSetBinding((LinearLayout) rootView, lvKpi, tvDataType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
