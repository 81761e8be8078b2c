/*
 * Binds fragment_near_driver_list, a LinearLayout root containing a swipe-menu list, an
 * empty-state text, a station-name row, distance-range and time-range rows, address texts and a
 * request-location text. The two inflate overloads build the tree and delegate to bind, which
 * performs eleven lookups in a fixed order and builds the binding only if all of them succeed. The
 * private constructor just stores the references. Each field therefore points at the view found in
 * the tree given to bind and stays fixed for the binding's life.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentNearDriverListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llStationName;

  @NonNull
  public final RelativeLayout rlDistanceRange;

  @NonNull
  public final RelativeLayout rlTimeRange;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDistanceRange;

  @NonNull
  public final TextView tvRequestLocationAgain;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private; only bind calls it, after all eleven lookups returned non-null.
   */
  private FragmentNearDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llStationName, @NonNull RelativeLayout rlDistanceRange,
      @NonNull RelativeLayout rlTimeRange, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvDistanceRange,
      @NonNull TextView tvRequestLocationAgain, @NonNull TextView tvStationName,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.llStationName = llStationName;
    this.rlDistanceRange = rlDistanceRange;
    this.rlTimeRange = rlTimeRange;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDistanceRange = tvDistanceRange;
    this.tvRequestLocationAgain = tvRequestLocationAgain;
    this.tvStationName = tvStationName;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_near_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearDriverListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the view that
    // was absent. Views later in the order are never looked up once one fails.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_station_name;
      LinearLayout llStationName = (LinearLayout) rootView.findViewById(id);
      if (llStationName == null) {
        break missingId;
      }

      id = R.id.rl_distance_range;
      RelativeLayout rlDistanceRange = (RelativeLayout) rootView.findViewById(id);
      if (rlDistanceRange == null) {
        break missingId;
      }

      id = R.id.rl_time_range;
      RelativeLayout rlTimeRange = (RelativeLayout) rootView.findViewById(id);
      if (rlTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = (TextView) rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance_range;
      TextView tvDistanceRange = (TextView) rootView.findViewById(id);
      if (tvDistanceRange == null) {
        break missingId;
      }

      // Example: if all views up to tv_distance_range are found but tv_request_location_again is
      // not, id holds R.id.tv_request_location_again, and that name is what the exception reports.
      id = R.id.tv_request_location_again;
      TextView tvRequestLocationAgain = (TextView) rootView.findViewById(id);
      if (tvRequestLocationAgain == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout. Any child of the wrong class
      // would already have failed at its own cast.
      return new FragmentNearDriverListBinding((LinearLayout) rootView, emptyView, listView,
          llStationName, rlDistanceRange, rlTimeRange, tvAddress, tvAddressLabel, tvDistanceRange,
          tvRequestLocationAgain, tvStationName, tvTimeRange);
    }
    // Resolves the last ID tried into its resource name, so the message identifies the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
