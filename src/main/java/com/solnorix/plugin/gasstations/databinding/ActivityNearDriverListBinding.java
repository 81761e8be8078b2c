/*
 * Binds the near-driver list screen, whose LinearLayout root holds an included header and a
 * FrameLayout. inflate builds the layout unattached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves both children, wraps the header in GasHeaderBinding, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityNearDriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain container; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout flFragmentLayout;

  @NonNull
  public final GasHeaderBinding header;

  private ActivityNearDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentLayout, @NonNull GasHeaderBinding header) {
    this.rootView = rootView;
    this.flFragmentLayout = flFragmentLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned instead of parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_near_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearDriverListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fl_fragment_layout is checked before header, so if both are absent the message names
      // fl_fragment_layout.
      id = R.id.fl_fragment_layout;
      FrameLayout flFragmentLayout = rootView.findViewById(id);
      if (flFragmentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header's root is handed to GasHeaderBinding.bind, and only that nested
      // binding is kept.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      return new ActivityNearDriverListBinding((LinearLayout) rootView, flFragmentLayout,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
