/*
 * Exposes the item_location_search_result layout and its tv_location TextView as final fields; the
 * root LinearLayout also serves as llResult. inflate creates the tree and hands it to bind, which
 * throws a NullPointerException naming tv_location if that child is absent.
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

public final class ItemLocationSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvLocation;

  private ItemLocationSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llResult is the cast root, not a lookup, so it can never be missing and id is still
      // unassigned at this point. Only tv_location below can reach the error path, and its check
      // sets id first.
      LinearLayout llResult = (LinearLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // As a result, getRoot() and llResult return the same LinearLayout instance.
      return new ItemLocationSearchResultBinding((LinearLayout) rootView, llResult, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
