/*
 * Binds the item_multi_choice_item layout, which is inflated straight into a caller-supplied
 * parent instead of having its own returned root. inflate adds the layout's views to the parent
 * and then binds the parent itself. As a result getRoot returns that parent and every lookup
 * searches within it. bind requires an EditText, two LinearLayouts and three TextViews, one of
 * them found through an id from the com.lorvonix.lib.permission R class. It throws naming the first id
 * it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemMultiChoiceItemBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root here is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llOtherContainer;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; built only by bind after all six lookups succeed.
   */
  private ItemMultiChoiceItemBinding(@NonNull View rootView, @NonNull EditText et,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llOtherContainer,
      @NonNull TextView tvOther, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.et = et;
    this.llChoice = llChoice;
    this.llOtherContainer = llOtherContainer;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before inflating, since this layout has no root of its
    // own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.item_multi_choice_item, parent);
    // Binds the parent, so getRoot later returns it and the lookups search the parent's whole
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static ItemMultiChoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns inside the block; the lines after it form the failure path.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_other_container;
      LinearLayout llOtherContainer = rootView.findViewById(id);
      if (llOtherContainer == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // This id comes from the com.lorvonix.lib.permission R class, so the tv_title view must carry
      // that id for the lookup to succeed.
      id = com.lorvonix.lib.permission.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root as long as it contains all six ids.
      return new ItemMultiChoiceItemBinding(rootView, et, llChoice, llOtherContainer, tvOther,
          tvTitle, tvValue);
    }
    // The id left by the failed lookup becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
