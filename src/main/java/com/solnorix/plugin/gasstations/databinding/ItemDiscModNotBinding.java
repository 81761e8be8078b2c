/*
 * Wraps the item_disc_mod_not layout, whose root is a ConstraintLayout holding an
 * ExpandableLayout, an expand ImageView, a LinearLayout and a TextView. inflate builds the tree
 * and hands the root to bind, which looks the four children up in a fixed order and returns a
 * binding holding them as final fields. If any child is absent it throws instead of returning a
 * partial binding.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.ExpandableLayout;

public final class ItemDiscModNotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout igdmnEl;

  @NonNull
  public final ImageView igdmnIvExpand;

  @NonNull
  public final LinearLayout igdmnLlOils;

  @NonNull
  public final TextView igdmnTvGsName;

  private ItemDiscModNotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout igdmnEl, @NonNull ImageView igdmnIvExpand,
      @NonNull LinearLayout igdmnLlOils, @NonNull TextView igdmnTvGsName) {
    this.rootView = rootView;
    this.igdmnEl = igdmnEl;
    this.igdmnIvExpand = igdmnIvExpand;
    this.igdmnLlOils = igdmnLlOils;
    this.igdmnTvGsName = igdmnTvGsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscModNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscModNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root, not the parent, so bind
    // receives the view it must cast. The caller's flag is honored afterwards by addView.
    View root = inflater.inflate(R.layout.item_disc_mod_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscModNotBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // Each lookup sets id before testing it, so when a break leaves this block, id names the child
    // that failed. For example, with igdmn_el found but igdmn_iv_expand absent, id equals
    // R.id.igdmn_iv_expand and the later lookups never run.
    missingId: {
      id = R.id.igdmn_el;
      ExpandableLayout igdmnEl = (ExpandableLayout) rootView.findViewById(id);
      if (igdmnEl == null) {
        break missingId;
      }

      id = R.id.igdmn_iv_expand;
      ImageView igdmnIvExpand = (ImageView) rootView.findViewById(id);
      if (igdmnIvExpand == null) {
        break missingId;
      }

      id = R.id.igdmn_ll_oils;
      LinearLayout igdmnLlOils = (LinearLayout) rootView.findViewById(id);
      if (igdmnLlOils == null) {
        break missingId;
      }

      id = R.id.igdmn_tv_gs_name;
      TextView igdmnTvGsName = (TextView) rootView.findViewById(id);
      if (igdmnTvGsName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException even when all four children are present.
      return new ItemDiscModNotBinding((ConstraintLayout) rootView, igdmnEl, igdmnIvExpand,
          igdmnLlOils, igdmnTvGsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
