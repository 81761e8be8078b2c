/*
 * Binds the activity_gas_station_mien layout: a GridUploadImageView plus three ImageViews. The
 * inflate methods create the view tree and hand it to bind. bind resolves each child by id,
 * stopping at the first one missing, and then stores all of them through the private constructor.
 * The resulting fields are final and non-null, and getRoot returns the LinearLayout the layout
 * starts with.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.girduploadimage.GridUploadImageView;

public final class ActivityGasStationMienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported GridUploadImageView, so the entry with id grid_upload_image_view must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridUploadImageView gridUploadImageView;

  @NonNull
  public final ImageView imHomePage;

  @NonNull
  public final ImageView imScenery;

  @NonNull
  public final ImageView imSign;

  private ActivityGasStationMienBinding(@NonNull LinearLayout rootView,
      @NonNull GridUploadImageView gridUploadImageView, @NonNull ImageView imHomePage,
      @NonNull ImageView imScenery, @NonNull ImageView imSign) {
    this.rootView = rootView;
    this.gridUploadImageView = gridUploadImageView;
    this.imHomePage = imHomePage;
    this.imScenery = imScenery;
    this.imSign = imSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationMienBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationMienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_station_mien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationMienBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if im_scenery is missing, grid_upload_image_view and im_home_page are found first,
    // then the block breaks with id set to R.id.im_scenery.
    missingId: {
      id = R.id.grid_upload_image_view;
      GridUploadImageView gridUploadImageView = rootView.findViewById(id);
      if (gridUploadImageView == null) {
        break missingId;
      }

      id = R.id.im_home_page;
      ImageView imHomePage = rootView.findViewById(id);
      if (imHomePage == null) {
        break missingId;
      }

      id = R.id.im_scenery;
      ImageView imScenery = rootView.findViewById(id);
      if (imScenery == null) {
        break missingId;
      }

      id = R.id.im_sign;
      ImageView imSign = rootView.findViewById(id);
      if (imSign == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast needs a LinearLayout at the top of the
      // layout.
      return new ActivityGasStationMienBinding((LinearLayout) rootView, gridUploadImageView,
          imHomePage, imScenery, imSign);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
