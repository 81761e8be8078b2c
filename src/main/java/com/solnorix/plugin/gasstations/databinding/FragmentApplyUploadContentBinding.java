/*
 * Wraps the fragment_apply_upload_content layout: a LinearLayout root holding a WrapHeightGridView
 * and a title text view. The inflate overloads inflate and then call bind. bind looks up the grid
 * first, then the title. It creates the object only when both are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;

public final class FragmentApplyUploadContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView gvImages;

  @NonNull
  public final TextView tvMaterialTitle;

  /**
   * Private so that instances come only from bind, with both children already checked.
   */
  private FragmentApplyUploadContentBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gvImages, @NonNull TextView tvMaterialTitle) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the parent, if any, only determines the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_apply_upload_content, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyUploadContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.gv_images;
      // The view with gv_images must be a WrapHeightGridView or subclass; a plain GridView there
      // throws ClassCastException rather than the missing-view error.
      WrapHeightGridView gvImages = (WrapHeightGridView) rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      // Reached only if the grid was found, so a layout missing both reports gv_images.
      TextView tvMaterialTitle = (TextView) rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; another root type fails here.
      return new FragmentApplyUploadContentBinding((LinearLayout) rootView, gvImages,
          tvMaterialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
