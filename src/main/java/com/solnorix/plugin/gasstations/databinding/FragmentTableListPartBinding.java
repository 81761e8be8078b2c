/*
 * Binds a FrameLayout-rooted layout to the root itself, exposed as flDataUpdateTimeTip, and to a
 * TextView inside it. inflate builds the tree and passes it to bind, where only one lookup has to
 * succeed.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class FragmentTableListPartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, because bind assigns it from the root cast. Changing its visibility
   * or padding therefore acts on the whole layout.
   */
  @NonNull
  public final FrameLayout flDataUpdateTimeTip;

  @NonNull
  public final TextView tvDataUpdateTimeTip;

  private FragmentTableListPartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDataUpdateTimeTip, @NonNull TextView tvDataUpdateTimeTip) {
    this.rootView = rootView;
    this.flDataUpdateTimeTip = flDataUpdateTimeTip;
    this.tvDataUpdateTimeTip = tvDataUpdateTimeTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableListPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableListPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_table_list_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableListPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before tv_data_update_time_tip is searched.
      FrameLayout flDataUpdateTimeTip = (FrameLayout) rootView;

      id = R.id.tv_data_update_time_tip;
      TextView tvDataUpdateTimeTip = rootView.findViewById(id);
      if (tvDataUpdateTimeTip == null) {
        break missingId;
      }

      return new FragmentTableListPartBinding((FrameLayout) rootView, flDataUpdateTimeTip,
          tvDataUpdateTimeTip);
    }
    // Only a missing tv_data_update_time_tip can bring control here, since it is the only lookup
    // in the block; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
