/*
 * Wraps the item_duty_field_switch_apply layout, a LinearLayout root with five TextViews. inflate
 * builds the view tree and passes the root to bind, which resolves each TextView by id in the
 * order the fields are declared and returns a binding exposing them as final public fields. The
 * first absent id ends the lookups and is reported in a NullPointerException, so a binding never
 * holds a null view.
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

public final class ItemDutyFieldSwitchApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBdName;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSwitchCity;

  private ItemDutyFieldSwitchApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBdName, @NonNull TextView tvCurrentCity, @NonNull TextView tvState,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvSwitchCity) {
    this.rootView = rootView;
    this.tvBdName = tvBdName;
    this.tvCurrentCity = tvCurrentCity;
    this.tvState = tvState;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSwitchCity = tvSwitchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutyFieldSwitchApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutyFieldSwitchApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root and only borrows the parent for layout
    // params. addView then attaches it when the caller asked.
    View root = inflater.inflate(R.layout.item_duty_field_switch_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutyFieldSwitchApplyBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // Lookups run in a fixed order and each one first writes its id. So with two views missing,
    // say tv_state and tv_switch_city, the error names tv_state and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.tv_bd_name;
      TextView tvBdName = (TextView) rootView.findViewById(id);
      if (tvBdName == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = (TextView) rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = (TextView) rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_city;
      TextView tvSwitchCity = (TextView) rootView.findViewById(id);
      if (tvSwitchCity == null) {
        break missingId;
      }

      // All five children were found non-null by this point, so the NonNull annotations on the
      // fields hold. The cast needs the root to be a LinearLayout.
      return new ItemDutyFieldSwitchApplyBinding((LinearLayout) rootView, tvBdName, tvCurrentCity,
          tvState, tvSubmitTime, tvSwitchCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
