/*
 * Binds the layout_gather_station_list view tree, exposing a divider View, a RecyclerView and two
 * TextViews under a LinearLayout root. Both inflate overloads build the tree and hand its root to
 * bind. bind finds the children in field order and throws a NullPointerException naming the first
 * id that has no view, so a returned binding never holds a null field.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutGatherStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutGatherStationListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. Attaching happens in addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gather_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherStationListBinding bind(@NonNull View rootView) {
    // id always carries the id being searched, so the message names the right view. For example,
    // if divider resolves but recyclerview does not, recyclerview is reported.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast is applied, so any view type may sit at divider.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The element must be an androidx RecyclerView or a subclass, or this cast throws
      // ClassCastException.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new LayoutGatherStationListBinding((LinearLayout) rootView, divider, recyclerview,
          tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
