/*
 * Wraps R.layout.fragment_gs_brand_info, a LinearLayout root with two required project widgets: a
 * SingleChoiceItem for the brand and an UploadPictureCommonView for the brand picture. Both
 * inflate overloads produce the tree and defer to bind. bind locates the two widgets, builds the
 * binding through the private constructor, or throws NullPointerException naming the missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;

public final class FragmentGsBrandInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleChoiceItem singleChoiceBrand;

  @NonNull
  public final UploadPictureCommonView ucBrandPic;

  private FragmentGsBrandInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SingleChoiceItem singleChoiceBrand, @NonNull UploadPictureCommonView ucBrandPic) {
    this.rootView = rootView;
    this.singleChoiceBrand = singleChoiceBrand;
    this.ucBrandPic = ucBrandPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind receives it rather than parent. parent still
    // shapes its LayoutParams, and it is attached to parent just below when requested.
    View root = inflater.inflate(R.layout.fragment_gs_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsBrandInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run single_choice_brand first, then uc_brand_pic. If single_choice_brand is
    // absent, the error names it and uc_brand_pic is never searched.
    missingId: {
      id = R.id.single_choice_brand;
      SingleChoiceItem singleChoiceBrand = rootView.findViewById(id);
      if (singleChoiceBrand == null) {
        break missingId;
      }

      id = R.id.uc_brand_pic;
      UploadPictureCommonView ucBrandPic = rootView.findViewById(id);
      if (ucBrandPic == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type fails here with
      // ClassCastException after both widgets were found.
      return new FragmentGsBrandInfoBinding((LinearLayout) rootView, singleChoiceBrand, ucBrandPic);
    }
    // The resource name in the message comes from the ID left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
