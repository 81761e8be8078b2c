/*
 * Gives typed access to the views of R.layout.gas_activity_invite_code, whose root must be a
 * RelativeLayout. The inflate methods inflate that layout and call bind. bind checks four plain
 * views and one header view, and wraps the header in a GasHeaderBinding of its own. If any lookup
 * returns null, bind throws with that id's resource name; otherwise it builds the binding with
 * every field set.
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

public final class GasActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the header's own children are reached through
   * head instead of through fields of this class.
   */
  @NonNull
  public final GasHeaderBinding head;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvHint;

  private GasActivityInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull GasHeaderBinding head, @NonNull ImageView ivQr, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.head = head;
    this.ivQr = ivQr;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the inflater returns the layout root rather than the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gas_activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasActivityInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      // Looked up as a plain View because it is only tested for null here and then handed to the
      // nested binding.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Checks of the header's own children happen inside GasHeaderBinding.bind. Any exception it
      // throws propagates directly instead of going through this method's missing-view message.
      GasHeaderBinding binding_head = GasHeaderBinding.bind(head);

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup has
      // succeeded.
      return new GasActivityInviteCodeBinding((RelativeLayout) rootView, binding_head, ivQr,
          tvDesc1, tvDesc2, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
