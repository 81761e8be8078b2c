/*
 * Binds the layout_gather_station_detail view tree, exposing a divider View, an ImageView, seven
 * TextViews and the LinearLayout root. inflate builds the tree and always finishes in bind, which
 * can also be called on an already inflated root. bind checks each id in field order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first absent id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutGatherStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGasId;

  @NonNull
  public final TextView tvGjr;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private LayoutGatherStationDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCopy, @NonNull TextView tvAddress, @NonNull TextView tvGasId,
      @NonNull TextView tvGjr, @NonNull TextView tvLxr, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.tvAddress = tvAddress;
    this.tvGasId = tvGasId;
    this.tvGjr = tvGjr;
    this.tvLxr = tvLxr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params, but the inflater never attaches it. addView
    // does that below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gather_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so when the block is left the message describes the right view.
    // For example, if divider and iv_copy are found but tv_address is not, tv_address is reported.
    int id;
    missingId: {
      id = R.id.divider;
      // divider has no cast, so any view type at this id is accepted; only its absence fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The id name tv_gas_Id has a capital I, so the layout must declare it with exactly that
      // spelling.
      id = R.id.tv_gas_Id;
      TextView tvGasId = (TextView) rootView.findViewById(id);
      if (tvGasId == null) {
        break missingId;
      }

      id = R.id.tv_gjr;
      TextView tvGjr = (TextView) rootView.findViewById(id);
      if (tvGjr == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = (TextView) rootView.findViewById(id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All nine children were found by this point. The root cast still needs a LinearLayout at
      // the top of the layout.
      return new LayoutGatherStationDetailBinding((LinearLayout) rootView, divider, ivCopy,
          tvAddress, tvGasId, tvGjr, tvLxr, tvName, tvPhone, tvStatus);
    }
    // id is the id of the view that was not found. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
