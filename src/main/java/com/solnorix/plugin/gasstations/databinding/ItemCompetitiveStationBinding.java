/*
 * Gives typed access to one item_competitive_station row: a name plus four figures (average price,
 * distance, gmv and look total), all TextViews under a LinearLayout root. The single-argument
 * inflate passes a null parent and false, so no parent is available to build layout parameters and
 * the row is not attached. The three-argument form lets a container supply parameters and decide
 * on attachment. Both paths end in bind, the one place where view ids are resolved.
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

public final class ItemCompetitiveStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGmv;

  @NonNull
  public final TextView tvLookTotal;

  @NonNull
  public final TextView tvName;

  private ItemCompetitiveStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAvgPrice, @NonNull TextView tvDistance, @NonNull TextView tvGmv,
      @NonNull TextView tvLookTotal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAvgPrice = tvAvgPrice;
    this.tvDistance = tvDistance;
    this.tvGmv = tvGmv;
    this.tvLookTotal = tvLookTotal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitiveStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitiveStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the call below reaches addView on null and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_competitive_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitiveStationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in a fixed order and stop at the first absent view. If both tv_gmv and
    // tv_name are missing, only tv_gmv is reported, because it is checked first.
    missingId: {
      id = R.id.tv_avg_price;
      TextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gmv;
      TextView tvGmv = rootView.findViewById(id);
      if (tvGmv == null) {
        break missingId;
      }

      id = R.id.tv_look_total;
      TextView tvLookTotal = rootView.findViewById(id);
      if (tvLookTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every field is non-null once this constructor runs, since each lookup above either
      // succeeded or left the block.
      return new ItemCompetitiveStationBinding((LinearLayout) rootView, tvAvgPrice, tvDistance,
          tvGmv, tvLookTotal, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
