/*
 * Binds the item_visit_list layout: a LinearLayout root holding a button, three LinearLayout
 * groups and nine TextViews. inflate creates the view tree and hands its root to bind. bind
 * resolves all thirteen child views by ID in a fixed order and builds the instance only when every
 * lookup succeeds. The constructor is private, so instances come only from bind, and the final
 * fields are never null or reassigned.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAccompany;

  @NonNull
  public final TextView labelGasVisitPosition;

  @NonNull
  public final LinearLayout llGasVisitPosition;

  @NonNull
  public final LinearLayout llIntention;

  @NonNull
  public final LinearLayout llVisitorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGasIsAccompany;

  @NonNull
  public final TextView tvGasVisitDate;

  @NonNull
  public final TextView tvIsVisitValid;

  @NonNull
  public final TextView tvIsVisitValidTip;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvVisitIntention;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ItemVisitListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAccompany,
      @NonNull TextView labelGasVisitPosition, @NonNull LinearLayout llGasVisitPosition,
      @NonNull LinearLayout llIntention, @NonNull LinearLayout llVisitorName,
      @NonNull TextView tvDate, @NonNull TextView tvGasIsAccompany,
      @NonNull TextView tvGasVisitDate, @NonNull TextView tvIsVisitValid,
      @NonNull TextView tvIsVisitValidTip, @NonNull TextView tvStationName,
      @NonNull TextView tvVisitIntention, @NonNull TextView tvVisitorName) {
    this.rootView = rootView;
    this.btnAddAccompany = btnAddAccompany;
    this.labelGasVisitPosition = labelGasVisitPosition;
    this.llGasVisitPosition = llGasVisitPosition;
    this.llIntention = llIntention;
    this.llVisitorName = llVisitorName;
    this.tvDate = tvDate;
    this.tvGasIsAccompany = tvGasIsAccompany;
    this.tvGasVisitDate = tvGasVisitDate;
    this.tvIsVisitValid = tvIsVisitValid;
    this.tvIsVisitValidTip = tvIsVisitValidTip;
    this.tvStationName = tvStationName;
    this.tvVisitIntention = tvVisitIntention;
    this.tvVisitorName = tvVisitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no container layout params for the root until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the parent
    // while still returning the layout root.
    View root = inflater.inflate(R.layout.item_visit_list, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a caller passing attachToParent true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if tv_date is
    // absent, the five earlier lookups succeed and id is left at R.id.tv_date. The exception then
    // names tv_date, not any later ID.
    missingId: {
      id = R.id.btn_add_accompany;
      Button btnAddAccompany = rootView.findViewById(id);
      if (btnAddAccompany == null) {
        break missingId;
      }

      id = R.id.label_gas_visit_position;
      TextView labelGasVisitPosition = rootView.findViewById(id);
      if (labelGasVisitPosition == null) {
        break missingId;
      }

      id = R.id.ll_gas_visit_position;
      LinearLayout llGasVisitPosition = rootView.findViewById(id);
      if (llGasVisitPosition == null) {
        break missingId;
      }

      id = R.id.ll_intention;
      LinearLayout llIntention = rootView.findViewById(id);
      if (llIntention == null) {
        break missingId;
      }

      id = R.id.ll_visitorName;
      LinearLayout llVisitorName = rootView.findViewById(id);
      if (llVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gas_is_accompany;
      TextView tvGasIsAccompany = rootView.findViewById(id);
      if (tvGasIsAccompany == null) {
        break missingId;
      }

      id = R.id.tv_gas_visit_date;
      TextView tvGasVisitDate = rootView.findViewById(id);
      if (tvGasVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_is_visit_valid;
      TextView tvIsVisitValid = rootView.findViewById(id);
      if (tvIsVisitValid == null) {
        break missingId;
      }

      id = R.id.tv_is_visit_valid_tip;
      TextView tvIsVisitValidTip = rootView.findViewById(id);
      if (tvIsVisitValidTip == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_visit_intention;
      TextView tvVisitIntention = rootView.findViewById(id);
      if (tvVisitIntention == null) {
        break missingId;
      }

      id = R.id.tv_visitorName;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout; otherwise it throws ClassCastException.
      return new ItemVisitListBinding((LinearLayout) rootView, btnAddAccompany,
          labelGasVisitPosition, llGasVisitPosition, llIntention, llVisitorName, tvDate,
          tvGasIsAccompany, tvGasVisitDate, tvIsVisitValid, tvIsVisitValidTip, tvStationName,
          tvVisitIntention, tvVisitorName);
    }
    // Reached only through a break, so id always holds the ID that failed; getResourceName expands
    // it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
