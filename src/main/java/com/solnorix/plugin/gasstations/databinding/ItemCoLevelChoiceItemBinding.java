/*
 * Binds the views of item_co_level_choice_item, which is inflated straight into a caller-supplied
 * parent rather than into a standalone root. Because of that, the binding's root is the parent
 * itself. bind searches the whole parent for the seven required children: an edit field, three
 * LinearLayout containers and three text views. Callers create the parent first, call inflate, and
 * then use the fields. Calling inflate again on the same parent adds a second set of children with
 * the same ids.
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

public final class ItemCoLevelChoiceItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when built through inflate, this is the parent ViewGroup,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout layoutChildChoiceContainer;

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

  private ItemCoLevelChoiceItemBinding(@NonNull View rootView, @NonNull EditText et,
      @NonNull LinearLayout layoutChildChoiceContainer, @NonNull LinearLayout llChoice,
      @NonNull LinearLayout llOtherContainer, @NonNull TextView tvOther,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.et = et;
    this.layoutChildChoiceContainer = layoutChildChoiceContainer;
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
  public static ItemCoLevelChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods, this one requires a parent: the two-argument inflate
    // attaches the layout's content to it, and there is no detached root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_co_level_choice_item, parent);
    // Binding the parent rather than the returned view gives the same result, because the
    // two-argument inflate returns the root it attached to, which is parent.
    return bind(parent);
  }

  @NonNull
  public static ItemCoLevelChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's id,
    // so only the earliest missing view is reported.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.layout_child_choice_container;
      LinearLayout layoutChildChoiceContainer = rootView.findViewById(id);
      if (layoutChildChoiceContainer == null) {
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

      // The title id is taken from com.lorvonix.lib.permission.R instead of this plugin's R class, so
      // the parent must contain a view carrying that id.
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

      return new ItemCoLevelChoiceItemBinding(rootView, et, layoutChildChoiceContainer, llChoice,
          llOtherContainer, tvOther, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
