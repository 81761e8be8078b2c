/*
 * Wraps the text_dash_board_itme layout, whose root is a single TextView with no bound children.
 * inflate creates that view and hands it to bind, which only checks for null and casts. getRoot
 * returns the TextView itself.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class TextDashBoardItmeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only bind calls this, after the null check and the cast.
   */
  private TextDashBoardItmeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDashBoardItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDashBoardItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the TextView rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.text_dash_board_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDashBoardItmeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure bind checks is a null root, reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new TextDashBoardItmeBinding((TextView) rootView);
  }
}
