/*
 * Gives typed access to the fragment_home_tool layout: a GridView and two TextViews under a
 * LinearLayout root. inflate inflates the layout without attaching and passes the tree to bind.
 * bind checks gv_tools, tv_hint and tv_version in that order and either returns a binding with all
 * three set or throws a NullPointerException naming the first absent id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class FragmentHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvTools;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvVersion;

  private FragmentHomeToolBinding(@NonNull LinearLayout rootView, @NonNull GridView gvTools,
      @NonNull TextView tvHint, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.gvTools = gvTools;
    this.tvHint = tvHint;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout parameters and return the inflated root.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_tools;
      GridView gvTools = (GridView) rootView.findViewById(id);
      if (gvTools == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Checked last, so if both tv_hint and tv_version are missing, only tv_hint appears in the
      // message.
      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new FragmentHomeToolBinding((LinearLayout) rootView, gvTools, tvHint, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
