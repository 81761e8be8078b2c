/*
 * Wraps the popup_menu layout, whose root is a RelativeLayout holding a ListView and four plain
 * border views. The root doubles as the llPopupMenu field, so bind looks up only the other five
 * children by id. inflate creates the tree and calls bind. A missing child makes bind throw,
 * naming its id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PopupMenuBinding implements ViewBinding {
  /**
   * Same object as llPopupMenu; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id; bind takes the root itself for it, so this lookup can never fail.
   */
  @NonNull
  public final RelativeLayout llPopupMenu;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final View vBottomBorder;

  @NonNull
  public final View vLeftBorder;

  @NonNull
  public final View vRightBorder;

  @NonNull
  public final View vTopBorder;

  /**
   * Both the root and llPopupMenu must be RelativeLayouts; bind passes the same view for each.
   */
  private PopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llPopupMenu,
      @NonNull ListView lvMenu, @NonNull View vBottomBorder, @NonNull View vLeftBorder,
      @NonNull View vRightBorder, @NonNull View vTopBorder) {
    this.rootView = rootView;
    this.llPopupMenu = llPopupMenu;
    this.lvMenu = lvMenu;
    this.vBottomBorder = vBottomBorder;
    this.vLeftBorder = vLeftBorder;
    this.vRightBorder = vRightBorder;
    this.vTopBorder = vTopBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching by hand below keeps bind working on the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root here throws ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout llPopupMenu = (RelativeLayout) rootView;

      // The first assignment to id. Every break follows one, so id is always set when the block is
      // left early.
      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.v_bottom_border;
      // The four borders are bound as plain View, so any view class under these ids is accepted.
      View vBottomBorder = rootView.findViewById(id);
      if (vBottomBorder == null) {
        break missingId;
      }

      id = R.id.v_left_border;
      View vLeftBorder = rootView.findViewById(id);
      if (vLeftBorder == null) {
        break missingId;
      }

      id = R.id.v_right_border;
      View vRightBorder = rootView.findViewById(id);
      if (vRightBorder == null) {
        break missingId;
      }

      id = R.id.v_top_border;
      View vTopBorder = rootView.findViewById(id);
      if (vTopBorder == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both fields end up referencing the same view.
      return new PopupMenuBinding((RelativeLayout) rootView, llPopupMenu, lvMenu, vBottomBorder,
          vLeftBorder, vRightBorder, vTopBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
