/*
 * Binds the layout_gather_competitor_oil_info view tree, exposing ten child views and the
 * LinearLayout root as final fields. inflate builds the tree from the layout resource and hands
 * its root to bind. bind finds every child under that root in a fixed order and builds the binding
 * only when all ten are present. The first absent id stops the search, and a NullPointerException
 * names it, so no instance is ever returned with a null field.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class LayoutGatherCompetitorOilInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseCategory;

  @NonNull
  public final LinearLayout llCompetitorNameEdit;

  @NonNull
  public final LinearLayout llOtherPromotion;

  @NonNull
  public final WrapHeightListView lvOils;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompetitorName;

  @NonNull
  public final EditText tvCompetitorNameEdit;

  @NonNull
  public final TextView tvCompetitorTitle;

  @NonNull
  public final EditText tvOtherPromotion;

  @NonNull
  public final TextView tvPromotionTitle;

  private LayoutGatherCompetitorOilInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseCategory, @NonNull LinearLayout llCompetitorNameEdit,
      @NonNull LinearLayout llOtherPromotion, @NonNull WrapHeightListView lvOils,
      @NonNull TextView tvCategory, @NonNull TextView tvCompetitorName,
      @NonNull EditText tvCompetitorNameEdit, @NonNull TextView tvCompetitorTitle,
      @NonNull EditText tvOtherPromotion, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.llChooseCategory = llChooseCategory;
    this.llCompetitorNameEdit = llCompetitorNameEdit;
    this.llOtherPromotion = llOtherPromotion;
    this.lvOils = lvOils;
    this.tvCategory = tvCategory;
    this.tvCompetitorName = tvCompetitorName;
    this.tvCompetitorNameEdit = tvCompetitorNameEdit;
    this.tvCompetitorTitle = tvCompetitorTitle;
    this.tvOtherPromotion = tvOtherPromotion;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent supplies only layout params, and
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_gather_competitor_oil_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoBinding bind(@NonNull View rootView) {
    // Lookups run in the order of the fields below. If several views are absent, only the first
    // one in this sequence is reported, because the labeled block is left at the first null.
    int id;
    missingId: {
      id = R.id.ll_choose_category;
      LinearLayout llChooseCategory = (LinearLayout) rootView.findViewById(id);
      if (llChooseCategory == null) {
        break missingId;
      }

      id = R.id.ll_competitor_name_edit;
      LinearLayout llCompetitorNameEdit = (LinearLayout) rootView.findViewById(id);
      if (llCompetitorNameEdit == null) {
        break missingId;
      }

      id = R.id.ll_other_promotion;
      LinearLayout llOtherPromotion = (LinearLayout) rootView.findViewById(id);
      if (llOtherPromotion == null) {
        break missingId;
      }

      id = R.id.lv_oils;
      // findViewById searches the root and all its descendants. The element at lv_oils must be a
      // WrapHeightListView or a subclass of it, otherwise the cast throws ClassCastException
      // instead of being reported as a missing view.
      WrapHeightListView lvOils = (WrapHeightListView) rootView.findViewById(id);
      if (lvOils == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_competitor_name;
      TextView tvCompetitorName = (TextView) rootView.findViewById(id);
      if (tvCompetitorName == null) {
        break missingId;
      }

      id = R.id.tv_competitor_name_edit;
      // tvCompetitorNameEdit and tvOtherPromotion are cast to EditText despite their prefix. The
      // layout must declare an EditText, or a subclass, at these two ids.
      EditText tvCompetitorNameEdit = (EditText) rootView.findViewById(id);
      if (tvCompetitorNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_competitor_title;
      TextView tvCompetitorTitle = (TextView) rootView.findViewById(id);
      if (tvCompetitorTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_promotion;
      EditText tvOtherPromotion = (EditText) rootView.findViewById(id);
      if (tvOtherPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = (TextView) rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups returned non-null. The root cast still
      // throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutGatherCompetitorOilInfoBinding((LinearLayout) rootView, llChooseCategory,
          llCompetitorNameEdit, llOtherPromotion, lvOils, tvCategory, tvCompetitorName,
          tvCompetitorNameEdit, tvCompetitorTitle, tvOtherPromotion, tvPromotionTitle);
    }
    // id still holds the failed lookup's id here. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
