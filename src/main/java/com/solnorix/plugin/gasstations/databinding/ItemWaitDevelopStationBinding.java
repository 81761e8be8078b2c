/*
 * Binds the item_wait_develop_station layout, a LinearLayout root with eight TextViews. Both
 * inflate overloads end in bind. bind finds each TextView by ID and returns an instance only when
 * all eight are present; otherwise it throws, naming the first missing one. getRoot returns the
 * same root view that was bound.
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

public final class ItemWaitDevelopStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfoConfirmStatus;

  @NonNull
  public final TextView tvRoadType;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStream;

  @NonNull
  public final TextView tvTime;

  private ItemWaitDevelopStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvDistance,
      @NonNull TextView tvInfoConfirmStatus, @NonNull TextView tvRoadType,
      @NonNull TextView tvStationName, @NonNull TextView tvStream, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvInfoConfirmStatus = tvInfoConfirmStatus;
    this.tvRoadType = tvRoadType;
    this.tvStationName = tvStationName;
    this.tvStream = tvStream;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitDevelopStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDevelopStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the argument, so root is the layout root; when requested,
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_wait_develop_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDevelopStationBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the exception,
    // carrying the last id assigned.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info_confirm_status;
      TextView tvInfoConfirmStatus = rootView.findViewById(id);
      if (tvInfoConfirmStatus == null) {
        break missingId;
      }

      id = R.id.tv_road_type;
      TextView tvRoadType = rootView.findViewById(id);
      if (tvRoadType == null) {
        break missingId;
      }

      // findViewById searches only under rootView, so this ID does not clash with the same ID in
      // another layout's tree.
      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_stream;
      TextView tvStream = rootView.findViewById(id);
      if (tvStream == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemWaitDevelopStationBinding((LinearLayout) rootView, tvAddress, tvCategory,
          tvDistance, tvInfoConfirmStatus, tvRoadType, tvStationName, tvStream, tvTime);
    }
    // For example, if only tv_stream is absent, six lookups succeed and id is R.id.tv_stream, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
