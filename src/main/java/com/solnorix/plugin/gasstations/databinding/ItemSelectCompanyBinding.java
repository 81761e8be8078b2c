/*
 * Turns the item_select_company layout into a typed holder: a RelativeLayout root with an
 * ImageView and a TextView. inflate builds the tree and hands it to bind. bind finds
 * igv_company_delete, then tv_company_name, and constructs the holder only when both are present.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind stores the lookup through an ImageView variable, so a view with this id of another type
   * causes a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ImageView igvCompanyDelete;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private, so only bind creates instances, once both views are found.
   */
  private ItemSelectCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igvCompanyDelete, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.igvCompanyDelete = igvCompanyDelete;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here and skips the return, leaving id on the missing view.
    missingId: {
      // The image view is looked up first, so a layout lacking both views reports
      // igv_company_delete.
      id = R.id.igv_company_delete;
      ImageView igvCompanyDelete = rootView.findViewById(id);
      if (igvCompanyDelete == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSelectCompanyBinding((RelativeLayout) rootView, igvCompanyDelete, tvCompanyName);
    }
    // The package:id/entry name shows which of the two views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
