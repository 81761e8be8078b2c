/*
 * Turns the item_router_test layout into a typed holder: a LinearLayout root with one text view,
 * tvRouterPath. inflate builds the tree and passes it to bind. bind looks up tv_router_path under
 * the root and builds the holder only if it is found.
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

public final class ItemRouterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root, so the layout must contain a TextView with id
   * tv_router_path.
   */
  @NonNull
  public final TextView tvRouterPath;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private ItemRouterTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRouterPath) {
    this.rootView = rootView;
    this.tvRouterPath = tvRouterPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemRouterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root, not the parent, for bind, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_router_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterTestBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, breaking out always means tv_router_path was not found.
    missingId: {
      id = R.id.tv_router_path;
      TextView tvRouterPath = rootView.findViewById(id);
      if (tvRouterPath == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRouterTestBinding((LinearLayout) rootView, tvRouterPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
