/*
 * Wraps the dialog_tag_choose layout: a LinearLayout root with an OK button and a TagView. Both
 * inflate overloads end in bind. bind resolves btn_ok and then tag_view. It builds the object only
 * when both are found, and otherwise reports the first missing one by resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.tag.TagView;

public final class DialogTagChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TagView tagView;

  /**
   * Private; only bind constructs, after both children are confirmed non-null.
   */
  private DialogTagChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TagView tagView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with any parent used only for layout parameters; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.dialog_tag_choose, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // btn_ok is checked first, so when both children are missing the message names btn_ok.
      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tag_view;
      // The tag_view id must belong to a TagView or subclass; another view type throws
      // ClassCastException instead of the missing-view error.
      TagView tagView = (TagView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new DialogTagChooseBinding((LinearLayout) rootView, btnOk, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
