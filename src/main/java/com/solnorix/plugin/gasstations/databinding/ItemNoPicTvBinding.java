/*
 * Binds the item_no_pic_tv layout, whose root is a FrameLayout with no child ids to bind. Both
 * inflate methods return the detached root, or add it to the parent on request, and bind only
 * null-checks and casts it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemNoPicTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root, since the layout exposes no child ids.
   */
  private ItemNoPicTvBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoPicTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPicTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout is returned, and attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_pic_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPicTvBinding bind(@NonNull View rootView) {
    // An explicit null check, because with no child lookups a null root would otherwise pass
    // through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemNoPicTvBinding((FrameLayout) rootView);
  }
}
