/*
 * Binds the gas_search_view layout, a RelativeLayout with a text button, an edit field, a delete
 * image inside its own RelativeLayout, and a child looked up under the id top. inflate builds the
 * layout and hands its root to bind, which checks the five children in order. bind returns an
 * instance with every field non-null, or throws naming the first id it did not find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class GasSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelViewButton;

  @NonNull
  public final RelativeLayout rlSearchFrameDelete;

  @NonNull
  public final ImageView searchViewDeleteButton;

  @NonNull
  public final EditText searchViewEdittext;

  /**
   * Looked up with an id from com.yalantis.ucrop.R rather than this plugin's R, so it matches
   * whichever child carries that id value.
   */
  @NonNull
  public final RelativeLayout top;

  private GasSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelViewButton, @NonNull RelativeLayout rlSearchFrameDelete,
      @NonNull ImageView searchViewDeleteButton, @NonNull EditText searchViewEdittext,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.cancelViewButton = cancelViewButton;
    this.rlSearchFrameDelete = rlSearchFrameDelete;
    this.searchViewDeleteButton = searchViewDeleteButton;
    this.searchViewEdittext = searchViewEdittext;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. attachToParent true then calls addView
    // on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.gas_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasSearchViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each check sets id before the lookup, so a break leaves the failing id for the message
    // below. Lookups run in this order: if both cancel_view_button and search_view_edittext are
    // absent, only cancel_view_button is reported.
    missingId: {
      id = R.id.cancel_view_button;
      TextView cancelViewButton = rootView.findViewById(id);
      if (cancelViewButton == null) {
        break missingId;
      }

      id = R.id.rlSearchFrameDelete;
      RelativeLayout rlSearchFrameDelete = rootView.findViewById(id);
      if (rlSearchFrameDelete == null) {
        break missingId;
      }

      id = R.id.search_view_delete_button;
      ImageView searchViewDeleteButton = rootView.findViewById(id);
      if (searchViewDeleteButton == null) {
        break missingId;
      }

      id = R.id.search_view_edittext;
      EditText searchViewEdittext = rootView.findViewById(id);
      if (searchViewEdittext == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the com.yalantis.ucrop R class, and the
      // layout's view must use that same id for this check to pass.
      id = com.yalantis.ucrop.R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout itself; a different root type
      // throws ClassCastException here.
      return new GasSearchViewBinding((RelativeLayout) rootView, cancelViewButton,
          rlSearchFrameDelete, searchViewDeleteButton, searchViewEdittext, top);
    }
    // Reached only after a break. getResourceName converts the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
