/*
 * Binds item_apply_list, a row of four TextViews under a LinearLayout root. Callers inflate it or
 * bind an existing view; bind checks all four IDs in order and either builds the binding or throws
 * naming the first missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemApplyListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvGsId;

  public final TextView tvGsName;

  public final TextView tvState;

  public final TextView tvSubmitTime;

  /**
   * Called only from bind with four non-null views, so the public fields are fixed for the
   * binding's life.
   */
  private ItemApplyListBinding(LinearLayout rootView, TextView tvGsId, TextView tvGsName,
      TextView tvState, TextView tvSubmitTime) {
    this.rootView = rootView;
    this.tvGsId = tvGsId;
    this.tvGsName = tvGsName;
    this.tvState = tvState;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemApplyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplyListBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top element of item_apply_list is not a
      // LinearLayout.
      return new ItemApplyListBinding((LinearLayout) rootView, tvGsId, tvGsName, tvState,
          tvSubmitTime);
    }
    // If tv_state is missing, id equals R.id.tv_state here and the message ends with id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
