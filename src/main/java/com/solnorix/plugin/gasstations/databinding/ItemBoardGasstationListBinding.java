/*
 * Binds item_board_gasstation_list, a row whose root LinearLayout holds two ImageViews, one
 * RelativeLayout and eleven TextViews. An inflate overload builds the tree, and bind resolves all
 * fourteen children in a fixed sequence; each break carries the failing ID out of the labeled
 * block. The private constructor receives the views only when every lookup succeeded, so all
 * public fields are non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * 加油站看板加油站列表子项
 */
public final class ItemBoardGasstationListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imGasStatus;

  public final ImageView imNew;

  /**
   * Exposed as a RelativeLayout, so if the view under rl_track_user changes to another container
   * class, bind throws ClassCastException.
   */
  public final RelativeLayout rlTrackUser;

  public final TextView tvAddress;

  public final TextView tvAddressTitle;

  public final TextView tvDate;

  public final TextView tvDistance;

  public final TextView tvGasStationId;

  public final TextView tvGasStationIdTitle;

  public final TextView tvNowGrading;

  public final TextView tvStartGrading;

  public final TextView tvStationName;

  public final TextView tvTrackUser;

  public final TextView tvTrackUserTitle;

  /**
   * The fourteen child parameters follow the same order as the fields and the lookups in bind.
   * Swapping two TextView arguments would still compile but would wire the wrong views.
   */
  private ItemBoardGasstationListBinding(LinearLayout rootView, ImageView imGasStatus,
      ImageView imNew, RelativeLayout rlTrackUser, TextView tvAddress, TextView tvAddressTitle,
      TextView tvDate, TextView tvDistance, TextView tvGasStationId, TextView tvGasStationIdTitle,
      TextView tvNowGrading, TextView tvStartGrading, TextView tvStationName, TextView tvTrackUser,
      TextView tvTrackUserTitle) {
    this.rootView = rootView;
    this.imGasStatus = imGasStatus;
    this.imNew = imNew;
    this.rlTrackUser = rlTrackUser;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvGasStationId = tvGasStationId;
    this.tvGasStationIdTitle = tvGasStationIdTitle;
    this.tvNowGrading = tvNowGrading;
    this.tvStartGrading = tvStartGrading;
    this.tvStationName = tvStationName;
    this.tvTrackUser = tvTrackUser;
    this.tvTrackUserTitle = tvTrackUserTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBoardGasstationListBinding inflate(LayoutInflater inflater) {
    // Detached inflation: the root ends up without layout params because no parent is given.
    return inflate(inflater, null, false);
  }

  public static ItemBoardGasstationListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The addView step below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_board_gasstation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBoardGasstationListBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Control leaves this block either by the return at its end or by a break with id set to the
    // failing lookup.
    missingId: {
      id = R.id.im_gas_status;
      // The lookup result is cast to the variable's type, so a view at this ID of the wrong class
      // throws ClassCastException rather than being reported as missing.
      ImageView imGasStatus = rootView.findViewById(id);
      if (imGasStatus == null) {
        break missingId;
      }

      id = R.id.im_new;
      ImageView imNew = rootView.findViewById(id);
      if (imNew == null) {
        break missingId;
      }

      id = R.id.rl_track_user;
      RelativeLayout rlTrackUser = rootView.findViewById(id);
      if (rlTrackUser == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_id;
      TextView tvGasStationId = rootView.findViewById(id);
      if (tvGasStationId == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_id_title;
      TextView tvGasStationIdTitle = rootView.findViewById(id);
      if (tvGasStationIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_now_grading;
      TextView tvNowGrading = rootView.findViewById(id);
      if (tvNowGrading == null) {
        break missingId;
      }

      id = R.id.tv_start_grading;
      TextView tvStartGrading = rootView.findViewById(id);
      if (tvStartGrading == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The lookups keep the field order, so if tv_track_user and tv_track_user_title are both
      // absent, the message names tv_track_user.
      id = R.id.tv_track_user;
      TextView tvTrackUser = rootView.findViewById(id);
      if (tvTrackUser == null) {
        break missingId;
      }

      id = R.id.tv_track_user_title;
      TextView tvTrackUserTitle = rootView.findViewById(id);
      if (tvTrackUserTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the root cast expects a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemBoardGasstationListBinding((LinearLayout) rootView, imGasStatus, imNew,
          rlTrackUser, tvAddress, tvAddressTitle, tvDate, tvDistance, tvGasStationId,
          tvGasStationIdTitle, tvNowGrading, tvStartGrading, tvStationName, tvTrackUser,
          tvTrackUserTitle);
    }
    // id still holds the failed lookup's ID, such as R.id.tv_distance, and getResourceName turns
    // it into a name ending in id/tv_distance for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
