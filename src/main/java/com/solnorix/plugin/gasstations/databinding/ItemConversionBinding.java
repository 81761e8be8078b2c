/*
 * Binds item_conversion, a metric row with a name, a ratio and three value text views. Its root
 * LinearLayout doubles as llMetricContainer, so that field and getRoot return the same view. The
 * inflate overloads create the row and pass it to bind. bind casts the root, resolves the five
 * text views in order, and throws an exception naming the first one it cannot find.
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

public final class ItemConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so changes made through
   * it affect the whole row.
   */
  @NonNull
  public final LinearLayout llMetricContainer;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDataRatio;

  @NonNull
  public final TextView tvDataValue1;

  @NonNull
  public final TextView tvDataValue2;

  @NonNull
  public final TextView tvDataValue3;

  private ItemConversionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMetricContainer, @NonNull TextView tvDataName,
      @NonNull TextView tvDataRatio, @NonNull TextView tvDataValue1, @NonNull TextView tvDataValue2,
      @NonNull TextView tvDataValue3) {
    this.rootView = rootView;
    this.llMetricContainer = llMetricContainer;
    this.tvDataName = tvDataName;
    this.tvDataRatio = tvDataRatio;
    this.tvDataValue1 = tvDataValue1;
    this.tvDataValue2 = tvDataValue2;
    this.tvDataValue3 = tvDataValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops inflation from attaching the row; it is attached only through the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all child ids exist.
    LinearLayout llMetricContainer = (LinearLayout) rootView;

    int id;
    // The value views are checked in numeric order. If tv_data_value_1 exists but tv_data_value_2
    // does not, id ends as R.id.tv_data_value_2, the exception names that resource, and
    // tv_data_value_3 is never searched.
    missingId: {
      id = R.id.tv_data_name;
      TextView tvDataName = rootView.findViewById(id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_data_ratio;
      TextView tvDataRatio = rootView.findViewById(id);
      if (tvDataRatio == null) {
        break missingId;
      }

      id = R.id.tv_data_value_1;
      TextView tvDataValue1 = rootView.findViewById(id);
      if (tvDataValue1 == null) {
        break missingId;
      }

      id = R.id.tv_data_value_2;
      TextView tvDataValue2 = rootView.findViewById(id);
      if (tvDataValue2 == null) {
        break missingId;
      }

      id = R.id.tv_data_value_3;
      TextView tvDataValue3 = rootView.findViewById(id);
      if (tvDataValue3 == null) {
        break missingId;
      }

      return new ItemConversionBinding((LinearLayout) rootView, llMetricContainer, tvDataName,
          tvDataRatio, tvDataValue1, tvDataValue2, tvDataValue3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
