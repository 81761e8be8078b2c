/*
 * Binds layout_station_basic_info, a LinearLayout form with row containers for photo, station
 * name, brand type and station type. It also holds an UploadPictureCommonView, an EditText for the
 * name, and text views for the photo title, brand type and station type. inflate always ends in
 * bind, which resolves all nine children by id in a fixed order and builds the binding only when
 * every one is present, so a binding instance never holds a null view. The fields are final and
 * public, so callers reuse the same view objects for the binding's lifetime.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class LayoutStationBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llStationBrandType;

  @NonNull
  public final LinearLayout llStationName;

  @NonNull
  public final LinearLayout llStationType;

  @NonNull
  public final UploadPictureCommonView pictures;

  /**
   * An EditText, unlike the other tv fields here, so its text is editable input rather than
   * display only.
   */
  @NonNull
  public final EditText tvGsName;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvStationBrandType;

  @NonNull
  public final TextView tvStationType;

  private LayoutStationBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llStationBrandType,
      @NonNull LinearLayout llStationName, @NonNull LinearLayout llStationType,
      @NonNull UploadPictureCommonView pictures, @NonNull EditText tvGsName,
      @NonNull TextView tvPhotoTitle, @NonNull TextView tvStationBrandType,
      @NonNull TextView tvStationType) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.llStationBrandType = llStationBrandType;
    this.llStationName = llStationName;
    this.llStationType = llStationType;
    this.pictures = pictures;
    this.tvGsName = tvGsName;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvStationBrandType = tvStationBrandType;
    this.tvStationType = tvStationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.layout_station_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in declaration order. If, say, ll_photo and ll_station_brand_type are
      // found but ll_station_name is not, id holds R.id.ll_station_name when the block exits, and
      // the later six ids are never checked.
      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_station_brand_type;
      LinearLayout llStationBrandType = rootView.findViewById(id);
      if (llStationBrandType == null) {
        break missingId;
      }

      id = R.id.ll_station_name;
      LinearLayout llStationName = rootView.findViewById(id);
      if (llStationName == null) {
        break missingId;
      }

      id = R.id.ll_station_type;
      LinearLayout llStationType = rootView.findViewById(id);
      if (llStationType == null) {
        break missingId;
      }

      id = R.id.pictures;
      UploadPictureCommonView pictures = rootView.findViewById(id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      // findViewById infers EditText from the assignment, so a view with this id of a different
      // class fails with ClassCastException rather than the missing-view message.
      EditText tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_brand_type;
      TextView tvStationBrandType = rootView.findViewById(id);
      if (tvStationBrandType == null) {
        break missingId;
      }

      id = R.id.tv_station_type;
      TextView tvStationType = rootView.findViewById(id);
      if (tvStationType == null) {
        break missingId;
      }

      return new LayoutStationBasicInfoBinding((LinearLayout) rootView, llPhoto,
          llStationBrandType, llStationName, llStationType, pictures, tvGsName, tvPhotoTitle,
          tvStationBrandType, tvStationType);
    }
    // Runs only after a break, so id is always one of the nine ids assigned above and
    // getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
