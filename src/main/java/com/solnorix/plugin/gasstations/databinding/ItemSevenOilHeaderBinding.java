/*
 * Turns the item_seven_oil_header layout into a typed holder: a LinearLayout root with one text
 * view, tvLookMore. inflate creates the tree and passes it to bind. bind finds tv_look_more below
 * the root and builds the holder only if it exists.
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

public final class ItemSevenOilHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so the layout must contain a TextView with id tv_look_more.
   */
  @NonNull
  public final TextView tvLookMore;

  /**
   * Private, so every instance comes from bind with a non-null tvLookMore.
   */
  private ItemSevenOilHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSevenOilHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced for addView.
   */
  @NonNull
  public static ItemSevenOilHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_seven_oil_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSevenOilHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // With one lookup, breaking out always means tv_look_more was not found.
    missingId: {
      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSevenOilHeaderBinding((LinearLayout) rootView, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
