/*
 * Holds the inflated item_adv_charge_remit_record tree and gives direct access to its three
 * TextView children. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every child by ID and either returns a binding with every field filled or throws, so callers
 * never see a null field.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemAdvChargeRemitRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvRemitAmount;

  public final TextView tvRemitNo;

  public final TextView tvRemitStatus;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null and never reassigned.
   */
  private ItemAdvChargeRemitRecordBinding(LinearLayout rootView, TextView tvRemitAmount,
      TextView tvRemitNo, TextView tvRemitStatus) {
    this.rootView = rootView;
    this.tvRemitAmount = tvRemitAmount;
    this.tvRemitNo = tvRemitNo;
    this.tvRemitStatus = tvRemitStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAdvChargeRemitRecordBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // so a caller that adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  public static ItemAdvChargeRemitRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout params and attachment
    // happens below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_adv_charge_remit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdvChargeRemitRecordBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_remit_amount;
      TextView tvRemitAmount = rootView.findViewById(id);
      if (tvRemitAmount == null) {
        break missingId;
      }

      id = R.id.tv_remit_no;
      TextView tvRemitNo = rootView.findViewById(id);
      if (tvRemitNo == null) {
        break missingId;
      }

      id = R.id.tv_remit_status;
      TextView tvRemitStatus = rootView.findViewById(id);
      if (tvRemitStatus == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemAdvChargeRemitRecordBinding((LinearLayout) rootView, tvRemitAmount, tvRemitNo,
          tvRemitStatus);
    }
    // id still holds the ID of the lookup that broke out, so a missing tv_remit_status gives a
    // message ending in id/tv_remit_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
