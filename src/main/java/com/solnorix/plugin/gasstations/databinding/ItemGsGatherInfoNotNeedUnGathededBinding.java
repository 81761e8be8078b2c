/*
 * Binds a short info row with five TextViews under a LinearLayout root: a gather time, its label,
 * and a name with its edit and label views. inflate builds the tree and passes it to bind, while
 * bind can also wrap a tree inflated elsewhere. Either all five views resolve and a binding is
 * returned, or an exception names the first one missing.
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

public final class ItemGsGatherInfoNotNeedUnGathededBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGatherTime;

  @NonNull
  public final TextView tvGatherTimeLabel;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvGsNameEdit;

  @NonNull
  public final TextView tvGsNameLabel;

  /**
   * Called only by bind after all five lookups succeed, so every field is non-null.
   */
  private ItemGsGatherInfoNotNeedUnGathededBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGatherTime, @NonNull TextView tvGatherTimeLabel,
      @NonNull TextView tvGsName, @NonNull TextView tvGsNameEdit,
      @NonNull TextView tvGsNameLabel) {
    this.rootView = rootView;
    this.tvGatherTime = tvGatherTime;
    this.tvGatherTimeLabel = tvGatherTimeLabel;
    this.tvGsName = tvGsName;
    this.tvGsNameEdit = tvGsNameEdit;
    this.tvGsNameLabel = tvGsNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedUnGathededBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the row starts detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedUnGathededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gs_gather_info_not_need_un_gatheded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsGatherInfoNotNeedUnGathededBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written and stop at the first null. With both tv_gs_name and
    // tv_gs_name_label absent, only tv_gs_name is reported.
    missingId: {
      id = R.id.tv_gather_time;
      TextView tvGatherTime = rootView.findViewById(id);
      if (tvGatherTime == null) {
        break missingId;
      }

      id = R.id.tv_gather_time_label;
      TextView tvGatherTimeLabel = rootView.findViewById(id);
      if (tvGatherTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_gs_name_edit;
      TextView tvGsNameEdit = rootView.findViewById(id);
      if (tvGsNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_gs_name_label;
      TextView tvGsNameLabel = rootView.findViewById(id);
      if (tvGsNameLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGsGatherInfoNotNeedUnGathededBinding((LinearLayout) rootView, tvGatherTime,
          tvGatherTimeLabel, tvGsName, tvGsNameEdit, tvGsNameLabel);
    }
    // id still holds the failed lookup. A missing tv_gather_time_label, for example, puts that
    // view's full resource name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
