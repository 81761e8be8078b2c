/*
 * Wraps the tv_ac7_t5 layout, whose root is a single TextView, without binding any child views.
 * inflate creates the view and passes it to bind, which rejects null and casts the root. getRoot
 * returns that same TextView.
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

public final class TvAc7T5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvAc7T5Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvAc7T5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvAc7T5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the TextView itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.tv_ac7_t5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvAc7T5Binding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no children to find; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new TvAc7T5Binding((TextView) rootView);
  }
}
