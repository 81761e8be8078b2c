/*
 * Binds a small header layout with a RelativeLayout root, exposing an ImageView and a TextView as
 * final fields found once by bind. The path matches the other bindings: inflate detached,
 * optionally add to parent, then look up each id and fail fast on the first one missing.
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

public final class HeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headviewBackImageview;

  @NonNull
  public final TextView headviewTitleTextview;

  private HeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headviewBackImageview, @NonNull TextView headviewTitleTextview) {
    this.rootView = rootView;
    this.headviewBackImageview = headviewBackImageview;
    this.headviewTitleTextview = headviewTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the layout's root layout attributes
    // are not turned into layout params, so sizing is left to whatever container the caller adds
    // it to.
    View root = inflater.inflate(R.layout.headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.headview_back_imageview;
      ImageView headviewBackImageview = rootView.findViewById(id);
      if (headviewBackImageview == null) {
        break missingId;
      }

      id = R.id.headview_title_textview;
      TextView headviewTitleTextview = rootView.findViewById(id);
      if (headviewTitleTextview == null) {
        break missingId;
      }

      // Only a RelativeLayout root is accepted; the same two ids under another root type fail this
      // cast.
      return new HeadviewBinding((RelativeLayout) rootView, headviewBackImageview,
          headviewTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
