/*
 * Turns the item_review_log layout into a typed holder: a LinearLayout root with two text views.
 * inflate creates the tree and passes it to bind. bind finds tv_review_item_text and then
 * tv_review_time, and builds the holder only when both exist.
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

public final class ItemReviewLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, not the root itself, so the root must contain a TextView with this
   * id.
   */
  @NonNull
  public final TextView tvReviewItemText;

  @NonNull
  public final TextView tvReviewTime;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private ItemReviewLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewItemText, @NonNull TextView tvReviewTime) {
    this.rootView = rootView;
    this.tvReviewItemText = tvReviewItemText;
    this.tvReviewTime = tvReviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemReviewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root for bind, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_review_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewLogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return, leaving id set to the view that could not be found.
    missingId: {
      id = R.id.tv_review_item_text;
      TextView tvReviewItemText = rootView.findViewById(id);
      if (tvReviewItemText == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = rootView.findViewById(id);
      if (tvReviewTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReviewLogBinding((LinearLayout) rootView, tvReviewItemText, tvReviewTime);
    }
    // For a missing tv_review_time, the message ends in id/tv_review_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
