/*
 * Binds item_competitive_station_view, a LinearLayout row holding a gas station name and two data
 * text views. Views are resolved once in bind and kept in final fields, so callers can reuse the
 * stored references instead of searching the tree again. inflate and bind can be used separately:
 * inflate creates a new row, and bind wraps a view already built.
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

public final class ItemCompetitiveStationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbering of tvCompetitiveData1 and tvCompetitiveData2 follows the ids
   * tv_competitive_data_1 and tv_competitive_data_2 that bind looks them up by.
   */
  @NonNull
  public final TextView tvCompetitiveData1;

  @NonNull
  public final TextView tvCompetitiveData2;

  @NonNull
  public final TextView tvCompetitiveItemGasName;

  private ItemCompetitiveStationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompetitiveData1, @NonNull TextView tvCompetitiveData2,
      @NonNull TextView tvCompetitiveItemGasName) {
    this.rootView = rootView;
    this.tvCompetitiveData1 = tvCompetitiveData1;
    this.tvCompetitiveData2 = tvCompetitiveData2;
    this.tvCompetitiveItemGasName = tvCompetitiveItemGasName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitiveStationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitiveStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters; the row is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_competitive_station_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitiveStationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so the code after the block knows which lookup failed.
    // With tv_competitive_data_2 missing, id equals R.id.tv_competitive_data_2 when the exception
    // is built.
    missingId: {
      id = R.id.tv_competitive_data_1;
      TextView tvCompetitiveData1 = rootView.findViewById(id);
      if (tvCompetitiveData1 == null) {
        break missingId;
      }

      id = R.id.tv_competitive_data_2;
      TextView tvCompetitiveData2 = rootView.findViewById(id);
      if (tvCompetitiveData2 == null) {
        break missingId;
      }

      id = R.id.tv_competitive_item_gas_name;
      TextView tvCompetitiveItemGasName = rootView.findViewById(id);
      if (tvCompetitiveItemGasName == null) {
        break missingId;
      }

      return new ItemCompetitiveStationViewBinding((LinearLayout) rootView, tvCompetitiveData1,
          tvCompetitiveData2, tvCompetitiveItemGasName);
    }
    // getResourceName resolves the id through the root view's resources, so the message shows the
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
