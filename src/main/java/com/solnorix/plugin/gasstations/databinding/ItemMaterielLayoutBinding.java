/*
 * Binds the item_materiel_layout layout, a LinearLayout root with four TextViews. Inflating or
 * taking an existing root both lead to bind, which looks up each TextView by id in the order the
 * fields are declared. bind returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps final references and does no
 * further lookups, so later changes to the view tree are not reflected in it.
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

public final class ItemMaterielLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaterielType;

  @NonNull
  public final TextView tvNearTime;

  @NonNull
  public final TextView tvNoQualifiedNumber;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private constructor; bind calls it only after all four lookups have produced non-null views.
   */
  private ItemMaterielLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaterielType, @NonNull TextView tvNearTime,
      @NonNull TextView tvNoQualifiedNumber, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvMaterielType = tvMaterielType;
    this.tvNearTime = tvNearTime;
    this.tvNoQualifiedNumber = tvNoQualifiedNumber;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterielLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, whose layout params are therefore not generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterielLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asked to attach, so the result is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_materiel_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterielLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The only return sits inside this block, so leaving it by break means a required view was not
    // found.
    missingId: {
      id = R.id.tv_materiel_type;
      // Because findViewById is generic, a view with this id that is not a TextView throws
      // ClassCastException here rather than being reported as missing.
      TextView tvMaterielType = rootView.findViewById(id);
      if (tvMaterielType == null) {
        break missingId;
      }

      id = R.id.tv_near_time;
      TextView tvNearTime = rootView.findViewById(id);
      if (tvNearTime == null) {
        break missingId;
      }

      id = R.id.tv_no_qualified_number;
      TextView tvNoQualifiedNumber = rootView.findViewById(id);
      if (tvNoQualifiedNumber == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMaterielLayoutBinding((LinearLayout) rootView, tvMaterielType, tvNearTime,
          tvNoQualifiedNumber, tvStationName);
    }
    // The message names the resource, for example the one ending in tv_near_time when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
