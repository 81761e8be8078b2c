/*
 * Binds the selectable gas station row, a check box beside address, distance and name text views,
 * to a LinearLayout root. inflate creates the tree from the plugin's layout and passes it to bind,
 * which checks each child and builds the holder. The check box id comes from the imported R class,
 * while the layout and the three text view ids are spelled out with the plugin's R, so each set of
 * ids must match what the inflated layout contains.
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

import com.yalantis.ucrop.R;

public final class ItemGasStationMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemGasStationMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the bare R in this class refers to the imported class, not the
    // plugin's.
    View root = inflater.inflate(
        com.solnorix.phantom.plugin.gasstationadmin.R.layout.item_gas_station_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through the imported R; the remaining lookups below name the plugin's R
      // explicitly.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.solnorix.phantom.plugin.gasstationadmin.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All four children are non-null at this point, matching the NonNull contract on the fields;
      // the root cast requires a LinearLayout.
      return new ItemGasStationMultipleBinding((LinearLayout) rootView, checkbox, tvAddress,
          tvDistance, tvName);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
