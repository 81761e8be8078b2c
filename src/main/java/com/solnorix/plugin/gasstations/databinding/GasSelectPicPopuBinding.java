/*
 * Binds the gas_select_pic_popu layout, a LinearLayout with three TextViews, two tip TextViews,
 * two ImageViews and two nested LinearLayouts, to typed final fields. inflate builds the layout
 * and passes the root to bind. bind finds each of the nine children in order and returns a fully
 * populated instance, or throws naming the first id that is missing. The only way to an instance
 * is through bind, since the constructor is private.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class GasSelectPicPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView igChoiceEx;

  @NonNull
  public final ImageView igChoiceEx0;

  @NonNull
  public final LinearLayout imgTipsLayout0;

  @NonNull
  public final LinearLayout llChoiceFunctionLayout;

  @NonNull
  public final TextView pickPhoto;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView tvChoiceTips;

  @NonNull
  public final TextView tvChoiceTips0;

  /**
   * Four TextView, two ImageView and two LinearLayout parameters share types, so this order must
   * match the call in bind; a swap compiles but binds the wrong views to the fields.
   */
  private GasSelectPicPopuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView igChoiceEx, @NonNull ImageView igChoiceEx0,
      @NonNull LinearLayout imgTipsLayout0, @NonNull LinearLayout llChoiceFunctionLayout,
      @NonNull TextView pickPhoto, @NonNull TextView takePhoto, @NonNull TextView tvChoiceTips,
      @NonNull TextView tvChoiceTips0) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.igChoiceEx = igChoiceEx;
    this.igChoiceEx0 = igChoiceEx0;
    this.imgTipsLayout0 = imgTipsLayout0;
    this.llChoiceFunctionLayout = llChoiceFunctionLayout;
    this.pickPhoto = pickPhoto;
    this.takePhoto = takePhoto;
    this.tvChoiceTips = tvChoiceTips;
    this.tvChoiceTips0 = tvChoiceTips0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasSelectPicPopuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasSelectPicPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params during inflation; attachment happens in the next step,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gas_select_pic_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasSelectPicPopuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it, so the code below reports exactly
    // that view. For example, a layout lacking ig_choice_ex_0 and tv_choice_tips_0 passes cancel
    // and ig_choice_ex, then fails naming ig_choice_ex_0.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ig_choice_ex;
      ImageView igChoiceEx = rootView.findViewById(id);
      if (igChoiceEx == null) {
        break missingId;
      }

      id = R.id.ig_choice_ex_0;
      ImageView igChoiceEx0 = rootView.findViewById(id);
      if (igChoiceEx0 == null) {
        break missingId;
      }

      id = R.id.img_tips_layout_0;
      LinearLayout imgTipsLayout0 = rootView.findViewById(id);
      if (imgTipsLayout0 == null) {
        break missingId;
      }

      id = R.id.ll_choice_function_layout;
      LinearLayout llChoiceFunctionLayout = rootView.findViewById(id);
      if (llChoiceFunctionLayout == null) {
        break missingId;
      }

      id = R.id.pick_photo;
      TextView pickPhoto = rootView.findViewById(id);
      if (pickPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tv_choice_tips;
      TextView tvChoiceTips = rootView.findViewById(id);
      if (tvChoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_choice_tips_0;
      TextView tvChoiceTips0 = rootView.findViewById(id);
      if (tvChoiceTips0 == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout, or the cast throws ClassCastException even
      // though every child was found.
      return new GasSelectPicPopuBinding((LinearLayout) rootView, cancel, igChoiceEx, igChoiceEx0,
          imgTipsLayout0, llChoiceFunctionLayout, pickPhoto, takePhoto, tvChoiceTips,
          tvChoiceTips0);
    }
    // Reached only after a break. getResourceName turns the failed id into its readable resource
    // name, and the failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
