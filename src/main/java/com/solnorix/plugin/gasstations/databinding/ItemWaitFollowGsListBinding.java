/*
 * Binds the item_wait_follow_gs_list layout: a LinearLayout root holding two LinearLayout
 * containers, a plain View and seven TextViews. inflate builds the tree and passes its root to
 * bind. bind resolves the ten children by ID in declaration order and throws on the first one it
 * cannot find. The constructor is private and only bind calls it, so every public field refers to
 * a view that existed under the bound root.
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

public final class ItemWaitFollowGsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is bound; views inside it get no fields here.
   */
  @NonNull
  public final LinearLayout layoutPriceContainer;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View lineGsShowStatus;

  @NonNull
  public final LinearLayout llGsLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGsGatherStatus;

  @NonNull
  public final TextView tvGsId;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvGsShowStatus;

  @NonNull
  public final TextView tvGsStatus;

  @NonNull
  public final TextView tvLook;

  private ItemWaitFollowGsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPriceContainer, @NonNull View lineGsShowStatus,
      @NonNull LinearLayout llGsLabel, @NonNull TextView tvDistance,
      @NonNull TextView tvGsGatherStatus, @NonNull TextView tvGsId, @NonNull TextView tvGsName,
      @NonNull TextView tvGsShowStatus, @NonNull TextView tvGsStatus, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.layoutPriceContainer = layoutPriceContainer;
    this.lineGsShowStatus = lineGsShowStatus;
    this.llGsLabel = llGsLabel;
    this.tvDistance = tvDistance;
    this.tvGsGatherStatus = tvGsGatherStatus;
    this.tvGsId = tvGsId;
    this.tvGsName = tvGsName;
    this.tvGsShowStatus = tvGsShowStatus;
    this.tvGsStatus = tvGsStatus;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitFollowGsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitFollowGsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so root is always the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_wait_follow_gs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitFollowGsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_price_container;
      LinearLayout layoutPriceContainer = rootView.findViewById(id);
      if (layoutPriceContainer == null) {
        break missingId;
      }

      id = R.id.line_gs_show_status;
      // The lookup asks only for View, so no narrower type is required of this child.
      View lineGsShowStatus = rootView.findViewById(id);
      if (lineGsShowStatus == null) {
        break missingId;
      }

      id = R.id.ll_gs_label;
      LinearLayout llGsLabel = rootView.findViewById(id);
      if (llGsLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gs_gather_status;
      TextView tvGsGatherStatus = rootView.findViewById(id);
      if (tvGsGatherStatus == null) {
        break missingId;
      }

      id = R.id.tv_gs_id;
      TextView tvGsId = rootView.findViewById(id);
      if (tvGsId == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_gs_show_status;
      TextView tvGsShowStatus = rootView.findViewById(id);
      if (tvGsShowStatus == null) {
        break missingId;
      }

      id = R.id.tv_gs_status;
      TextView tvGsStatus = rootView.findViewById(id);
      if (tvGsStatus == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // Built only after all ten lookups are non-null; the cast also needs the root to be a
      // LinearLayout.
      return new ItemWaitFollowGsListBinding((LinearLayout) rootView, layoutPriceContainer,
          lineGsShowStatus, llGsLabel, tvDistance, tvGsGatherStatus, tvGsId, tvGsName,
          tvGsShowStatus, tvGsStatus, tvLook);
    }
    // For example, if tv_gs_id is absent, the first five lookups succeed and id still holds
    // R.id.tv_gs_id, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
