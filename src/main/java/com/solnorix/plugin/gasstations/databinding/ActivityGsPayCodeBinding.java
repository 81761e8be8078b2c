/*
 * Holds typed references to the pay-code screen's views: a download button, the image view for the
 * code and a bottom LinearLayout. Either inflate the layout through an inflate overload, which
 * hands the new root to bind, or call bind on a tree inflated elsewhere. bind finds each child by
 * ID and throws if any is absent, so every public field is non-null once an instance exists.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGsPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivPayCode;

  @NonNull
  public final LinearLayout llBot;

  private ActivityGsPayCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView ivPayCode, @NonNull LinearLayout llBot) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivPayCode = ivPayCode;
    this.llBot = llBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent supply
    // layout params; attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_gs_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsPayCodeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last looked up, so a break leaves it naming the first missing view; a
    // missing iv_pay_code gives a message ending in that resource name, such as
    // "...:id/iv_pay_code".
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_pay_code;
      ImageView ivPayCode = rootView.findViewById(id);
      if (ivPayCode == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      return new ActivityGsPayCodeBinding((LinearLayout) rootView, btnDownload, ivPayCode, llBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
