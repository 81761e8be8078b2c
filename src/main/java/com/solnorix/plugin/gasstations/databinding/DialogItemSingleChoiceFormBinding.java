/*
 * Wraps the dialog_item_single_choice_form layout: a LinearLayout root with a radio button, a
 * title and a subtitle. Callers use an inflate overload or pass an existing view to bind. bind
 * resolves each child by id and builds the object only when all three are present. A missing child
 * produces a NullPointerException that names its resource.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DialogItemSingleChoiceFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so all three child references are known to be non-null.
   */
  private DialogItemSingleChoiceFormBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rb, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSingleChoiceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSingleChoiceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout parameters, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_item_single_choice_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSingleChoiceFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The radio button is looked up first, so a layout missing every child reports rb.
      id = R.id.rb;
      RadioButton rb = (RadioButton) rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Unlike the other two ids, tv_title is read from the com.lorvonix.lib.permission R class. The
      // layout's title view must carry that exact id value, or the lookup returns null and the
      // exception names it.
      id = com.lorvonix.lib.permission.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups pass; another root type
      // throws ClassCastException.
      return new DialogItemSingleChoiceFormBinding((LinearLayout) rootView, rb, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
