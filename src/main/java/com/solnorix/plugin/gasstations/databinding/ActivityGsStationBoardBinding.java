/*
 * Wraps the station-board layout, whose only required child is a SwipeMenuListView, in a typed
 * binding. inflate builds the layout and passes its root to bind. bind finds slv_board_data and
 * throws a NullPointerException naming that ID when it is absent, so slvBoardData is never null on
 * a constructed instance.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityGsStationBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView slvBoardData;

  private ActivityGsStationBoardBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView slvBoardData) {
    this.rootView = rootView;
    this.slvBoardData = slvBoardData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always sees the new layout's own root; with
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_gs_station_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsStationBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slv_board_data;
      SwipeMenuListView slvBoardData = rootView.findViewById(id);
      if (slvBoardData == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout for this cast to succeed.
      return new ActivityGsStationBoardBinding((LinearLayout) rootView, slvBoardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
