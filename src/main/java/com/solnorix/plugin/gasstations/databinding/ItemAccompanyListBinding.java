/*
 * Binds a list-item layout with a LinearLayout root and six TextViews, giving callers typed fields
 * in place of repeated findViewById calls. inflate builds the view and passes it to bind; bind
 * resolves the ids in declaration order and either constructs the binding with all six views or
 * throws for the first id it cannot find. Fields are final, so one binding always points at the
 * same views.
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

public final class ItemAccompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGasAccompanyDate;

  @NonNull
  public final TextView tvGasAccompanyPerson;

  @NonNull
  public final TextView tvIsAccompanyValid;

  @NonNull
  public final TextView tvIsAccompanyValidTip;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ItemAccompanyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGasAccompanyDate, @NonNull TextView tvGasAccompanyPerson,
      @NonNull TextView tvIsAccompanyValid, @NonNull TextView tvIsAccompanyValidTip,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGasAccompanyDate = tvGasAccompanyDate;
    this.tvGasAccompanyPerson = tvGasAccompanyPerson;
    this.tvIsAccompanyValid = tvIsAccompanyValid;
    this.tvIsAccompanyValidTip = tvIsAccompanyValidTip;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; the inflater never
    // attaches the view, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_accompany_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Example: a root lacking tv_is_accompany_valid passes the first three lookups, leaves id at
    // R.id.tv_is_accompany_valid, and skips tv_is_accompany_valid_tip and tv_station_name.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gas_accompany_date;
      TextView tvGasAccompanyDate = rootView.findViewById(id);
      if (tvGasAccompanyDate == null) {
        break missingId;
      }

      id = R.id.tv_gas_accompany_person;
      TextView tvGasAccompanyPerson = rootView.findViewById(id);
      if (tvGasAccompanyPerson == null) {
        break missingId;
      }

      id = R.id.tv_is_accompany_valid;
      TextView tvIsAccompanyValid = rootView.findViewById(id);
      if (tvIsAccompanyValid == null) {
        break missingId;
      }

      id = R.id.tv_is_accompany_valid_tip;
      TextView tvIsAccompanyValidTip = rootView.findViewById(id);
      if (tvIsAccompanyValidTip == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemAccompanyListBinding((LinearLayout) rootView, tvDate, tvGasAccompanyDate,
          tvGasAccompanyPerson, tvIsAccompanyValid, tvIsAccompanyValidTip, tvStationName);
    }
    // Converts the int id into its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
