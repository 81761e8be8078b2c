/*
 * Binds the BD-choice screen: a nested header binding, a ListView and a tips TextView. inflate
 * creates the layout and hands its root to bind. bind resolves header, list_view and tv_bd_tips in
 * that order and stops at the first missing one by throwing a NullPointerException with that ID's
 * resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGsTrackerModifyChoiceBdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included header view, so the header's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvBdTips;

  private ActivityGsTrackerModifyChoiceBdBinding(@NonNull LinearLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull ListView listView, @NonNull TextView tvBdTips) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.tvBdTips = tvBdTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gs_tracker_modify_choice_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsTrackerModifyChoiceBdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view reaches GasHeaderBinding.bind only after the null check above. This
      // happens before list_view is looked up, so the header is bound before the remaining views
      // are checked.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_bd_tips;
      TextView tvBdTips = rootView.findViewById(id);
      if (tvBdTips == null) {
        break missingId;
      }

      return new ActivityGsTrackerModifyChoiceBdBinding((LinearLayout) rootView, binding_header,
          listView, tvBdTips);
    }
    // id names the lookup that failed; in a layout missing only tv_bd_tips, the first two lookups
    // pass and the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
