/*
 * Binds the item_materiel_check layout, a LinearLayout root with one view of any type under id iv
 * and three TextViews. inflate creates the row and hands its root to bind, and bind may also be
 * called directly on an existing root. bind checks the four ids in order and stops at the first
 * one missing, raising an exception that carries that id's name. A returned binding therefore
 * always holds four non-null child views.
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

public final class ItemMaterielCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final TextView tvAuditorName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemMaterielCheckBinding(@NonNull LinearLayout rootView, @NonNull View iv,
      @NonNull TextView tvAuditorName, @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAuditorName = tvAuditorName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterielCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterielCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root rather than the parent, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_materiel_check, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterielCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // Typed as plain View, so any view class carrying the iv id passes this check without a
      // cast.
      View iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_auditor_name;
      TextView tvAuditorName = rootView.findViewById(id);
      if (tvAuditorName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMaterielCheckBinding((LinearLayout) rootView, iv, tvAuditorName, tvRemark,
          tvTime);
    }
    // Reached only through a break; the id left over from the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
