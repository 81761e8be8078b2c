/*
 * Binds the activity_edit_fuel_man_promoter layout and exposes ten child views as final typed
 * fields on an object rooted at a LinearLayout; these include a submit button, a ScrollView, a
 * list and several text views. The inflate overloads create the view tree, optionally attach it to
 * a parent and pass the root to bind. bind searches the tree for each id in turn, and an instance
 * exists only if every one was found; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ActivityEditFuelManPromoterBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind, so getRoot can return the narrower type
   * and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutEditFuelManager;

  @NonNull
  public final LinearLayout layoutShowFuelManager;

  @NonNull
  public final WrapHeightListView listView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ScrollView svEdit;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvFuelManager;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityEditFuelManPromoterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout layoutEditFuelManager,
      @NonNull LinearLayout layoutShowFuelManager, @NonNull WrapHeightListView listView,
      @NonNull LinearLayout llEdit, @NonNull ScrollView svEdit, @NonNull TextView tvAddMore,
      @NonNull TextView tvFuelManager, @NonNull TextView tvGsName, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutEditFuelManager = layoutEditFuelManager;
    this.layoutShowFuelManager = layoutShowFuelManager;
    this.listView = listView;
    this.llEdit = llEdit;
    this.svEdit = svEdit;
    this.tvAddMore = tvAddMore;
    this.tvFuelManager = tvFuelManager;
    this.tvGsName = tvGsName;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFuelManPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFuelManPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. This keeps the value returned by inflate equal to the
    // layout's own root, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_fuel_man_promoter, parent, false);
    if (attachToParent) {
      // Attached by hand only when asked; a null parent with attachToParent true throws from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFuelManPromoterBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks out with id still set to it and skips the remaining lookups, so the
    // order here decides which id the error names.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_edit_fuel_manager;
      LinearLayout layoutEditFuelManager = rootView.findViewById(id);
      if (layoutEditFuelManager == null) {
        break missingId;
      }

      id = R.id.layout_show_fuel_manager;
      LinearLayout layoutShowFuelManager = rootView.findViewById(id);
      if (layoutShowFuelManager == null) {
        break missingId;
      }

      id = R.id.list_view;
      WrapHeightListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.sv_edit;
      ScrollView svEdit = rootView.findViewById(id);
      if (svEdit == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_fuel_manager;
      TextView tvFuelManager = rootView.findViewById(id);
      if (tvFuelManager == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityEditFuelManPromoterBinding((LinearLayout) rootView, btnSubmit,
          layoutEditFuelManager, layoutShowFuelManager, listView, llEdit, svEdit, tvAddMore,
          tvFuelManager, tvGsName, tvSuccess);
    }
    // Builds the message from the resource name; for example, it names tv_gs_name if that was the
    // first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
