/*
 * Binds the keyword list item layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up the district and name text views and stores them with
 * the root in an instance whose fields are all final. Callers can inflate a fresh row or bind a
 * view inflated elsewhere. Either way, a layout missing either id throws instead of leaving a
 * field null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class KeywordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordListItemDistrict;

  @NonNull
  public final TextView keywordListItemName;

  private KeywordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keywordListItemDistrict, @NonNull TextView keywordListItemName) {
    this.rootView = rootView;
    this.keywordListItemDistrict = keywordListItemDistrict;
    this.keywordListItemName = keywordListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params, and attaching is done separately, so the
    // value bound is the item root rather than the parent. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.keyword_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried, so the code after the block names whichever lookup
    // failed.
    missingId: {
      id = R.id.keyword_list_item_district;
      TextView keywordListItemDistrict = (TextView) rootView.findViewById(id);
      if (keywordListItemDistrict == null) {
        break missingId;
      }

      id = R.id.keyword_list_item_name;
      TextView keywordListItemName = (TextView) rootView.findViewById(id);
      if (keywordListItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new KeywordListItemBinding((LinearLayout) rootView, keywordListItemDistrict,
          keywordListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
