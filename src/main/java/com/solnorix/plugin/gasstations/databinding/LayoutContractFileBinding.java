/*
 * Binds the contract file layout to typed views of mixed kinds: an indicator image, a nested
 * LinearLayout container and three text views for edit, name and preview. The inflate overloads
 * create the tree and defer to bind. bind checks each id in turn and passes the found views to the
 * private constructor. A layout lacking any of them throws an exception naming the missing
 * resource instead of yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutContractFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  /**
   * A container inside the root, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llOpContainer;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  private LayoutContractFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull LinearLayout llOpContainer, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llOpContainer = llOpContainer;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup is cast to its declared type. A view with the right id but the wrong class
      // throws ClassCastException, not the missing-view exception.
      id = R.id.indicator;
      ImageView indicator = (ImageView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_op_container;
      // The container's children are not bound here; only the container itself is checked.
      LinearLayout llOpContainer = (LinearLayout) rootView.findViewById(id);
      if (llOpContainer == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LayoutContractFileBinding((LinearLayout) rootView, indicator, llOpContainer,
          tvEdit, tvName, tvPreview);
    }
    // The message carries the failed id's resource name, for example the tv_edit entry, if edit
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
