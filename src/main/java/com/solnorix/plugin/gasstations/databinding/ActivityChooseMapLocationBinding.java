/*
 * Binds the map-location chooser layout to final typed fields. It is a RelativeLayout with a map
 * container, a choose button, locate and zoom icons, a bottom bar, a location text and an included
 * header. inflate builds the tree from activity_choose_map_location and passes the root to bind.
 * bind searches each id in alphabetical order, wraps the header view in its own GasHeaderBinding,
 * and throws naming the first id it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityChooseMapLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final LinearLayout flMap;

  /**
   * A nested binding rather than a View, so the header's own children are reached through it. bind
   * creates it from the header_bar view.
   */
  @NonNull
  public final GasHeaderBinding headerBar;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the same object as the private root, cast to RelativeLayout, giving public typed access
   * to the root.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvLocation;

  private ActivityChooseMapLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChoose, @NonNull LinearLayout flMap, @NonNull GasHeaderBinding headerBar,
      @NonNull ImageView ivLocate, @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRootView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.flMap = flMap;
    this.headerBar = headerBar;
    this.ivLocate = ivLocate;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.rlBottom = rlBottom;
    this.rlRootView = rlRootView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional add to parent
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMapLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // The search stops at the first such view.
    missingId: {
      id = R.id.btn_choose;
      Button btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.fl_map;
      LinearLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining lookups. A later absent
      // view still aborts the whole bind.
      GasHeaderBinding binding_headerBar = GasHeaderBinding.bind(headerBar);

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no id or null check. A root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ActivityChooseMapLocationBinding((RelativeLayout) rootView, btnChoose, flMap,
          binding_headerBar, ivLocate, ivZoomIn, ivZoomOut, rlBottom, rlRootView, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
