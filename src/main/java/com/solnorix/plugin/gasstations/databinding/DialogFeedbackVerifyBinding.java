/*
 * Wraps the dialog_feedback_verify layout in an object that holds direct references to its eight
 * required children: two buttons, an editable text field, a radio group with two radio buttons,
 * and two text views. Both inflate overloads end in bind. Callers that already hold an inflated
 * view can call bind directly. bind looks up each child by id in a fixed order and builds the
 * object only when all of them are found. Every final field is therefore non-null once an instance
 * exists, and each reference is set once in the private constructor.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DialogFeedbackVerifyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText contentTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RadioGroup rbgVerify;

  @NonNull
  public final RadioButton rbtbVerifyConformity;

  @NonNull
  public final RadioButton rbtbVerifyInconformity;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been checked non-null.
   */
  private DialogFeedbackVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText contentTextView, @NonNull Button okButton, @NonNull RadioGroup rbgVerify,
      @NonNull RadioButton rbtbVerifyConformity, @NonNull RadioButton rbtbVerifyInconformity,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTextView = contentTextView;
    this.okButton = okButton;
    this.rbgVerify = rbgVerify;
    this.rbtbVerifyConformity = rbtbVerifyConformity;
    this.rbtbVerifyInconformity = rbtbVerifyInconformity;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root; adding happens separately below. When attachToParent is true the
   * parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static DialogFeedbackVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if cancel_button is found but content_text_view is not, id still holds
    // R.id.content_text_view at the break, so the message names that view and the later six are
    // never searched.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      EditText contentTextView = (EditText) rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = (Button) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rbg_verify;
      RadioGroup rbgVerify = (RadioGroup) rootView.findViewById(id);
      if (rbgVerify == null) {
        break missingId;
      }

      id = R.id.rbtb_verify_conformity;
      RadioButton rbtbVerifyConformity = (RadioButton) rootView.findViewById(id);
      if (rbtbVerifyConformity == null) {
        break missingId;
      }

      id = R.id.rbtb_verify_inconformity;
      RadioButton rbtbVerifyInconformity = (RadioButton) rootView.findViewById(id);
      if (rbtbVerifyInconformity == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new DialogFeedbackVerifyBinding((LinearLayout) rootView, cancelButton, contentTextView,
          okButton, rbgVerify, rbtbVerifyConformity, rbtbVerifyInconformity, tvDialogTitle,
          tvRemark);
    }
    // getResourceName yields the full package:type/entry name, so the exception names the missing
    // view rather than showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
