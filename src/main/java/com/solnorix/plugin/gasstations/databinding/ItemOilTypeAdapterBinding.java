/*
 * Binds the item_oil_type_adapter layout, a LinearLayout root holding one TextView. The root is
 * exposed twice: through getRoot and through mapAdapterRootView, which reference the same object.
 * bind casts the root, looks up the TextView by id and throws with its name if it is missing.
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

public final class ItemOilTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the same cast root in bind, so it is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout mapAdapterRootView;

  @NonNull
  public final TextView oilTypeItem;

  private ItemOilTypeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapAdapterRootView, @NonNull TextView oilTypeItem) {
    this.rootView = rootView;
    this.mapAdapterRootView = mapAdapterRootView;
    this.oilTypeItem = oilTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is returned, and attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oil_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilTypeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if oil_type_item exists.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.oil_type_item;
      TextView oilTypeItem = rootView.findViewById(id);
      if (oilTypeItem == null) {
        break missingId;
      }

      // Passes the root twice, once as the stored root and once as rootView1, which is why both
      // fields hold the same object.
      return new ItemOilTypeAdapterBinding((LinearLayout) rootView, rootView1, oilTypeItem);
    }
    // Reached only when oil_type_item was not found, and names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
