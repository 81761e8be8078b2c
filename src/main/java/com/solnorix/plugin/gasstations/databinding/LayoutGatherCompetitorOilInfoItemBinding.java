/*
 * Binds the layout_gather_competitor_oil_info_item row, exposing a FullCutView, a LinearLayout, a
 * TextView and an EditText below a LinearLayout root. inflate produces the tree from the layout
 * and always passes it to bind. bind resolves the four children in field order and throws a
 * NullPointerException naming the first id that has no view, so every field of a returned binding
 * is non-null.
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
import com.solnorix.plugin.gasstation.admin.home.tool.gather.widget.FullCutView;

public final class LayoutGatherCompetitorOilInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullCutView breakPrice;

  @NonNull
  public final LinearLayout llCompetitorPriceBreakDiscount;

  @NonNull
  public final TextView tvCompetitorOilCode;

  @NonNull
  public final EditText tvCompetitorSalePrice;

  private LayoutGatherCompetitorOilInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FullCutView breakPrice, @NonNull LinearLayout llCompetitorPriceBreakDiscount,
      @NonNull TextView tvCompetitorOilCode, @NonNull EditText tvCompetitorSalePrice) {
    this.rootView = rootView;
    this.breakPrice = breakPrice;
    this.llCompetitorPriceBreakDiscount = llCompetitorPriceBreakDiscount;
    this.tvCompetitorOilCode = tvCompetitorOilCode;
    this.tvCompetitorSalePrice = tvCompetitorSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_gather_competitor_oil_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherCompetitorOilInfoItemBinding bind(@NonNull View rootView) {
    // Because id is updated before each lookup, a failure reports the view that was being
    // searched. For example, if break_price and ll_competitor_price_break_discount resolve but
    // tv_competitor_oil_code does not, the message names tv_competitor_oil_code.
    int id;
    missingId: {
      id = R.id.break_price;
      // The element at break_price must be a FullCutView. Another view type throws
      // ClassCastException rather than reaching the missing-view message.
      FullCutView breakPrice = (FullCutView) rootView.findViewById(id);
      if (breakPrice == null) {
        break missingId;
      }

      id = R.id.ll_competitor_price_break_discount;
      LinearLayout llCompetitorPriceBreakDiscount = (LinearLayout) rootView.findViewById(id);
      if (llCompetitorPriceBreakDiscount == null) {
        break missingId;
      }

      id = R.id.tv_competitor_oil_code;
      TextView tvCompetitorOilCode = (TextView) rootView.findViewById(id);
      if (tvCompetitorOilCode == null) {
        break missingId;
      }

      id = R.id.tv_competitor_sale_price;
      // tvCompetitorSalePrice is cast to EditText, so the layout must use an EditText, or a
      // subclass, at that id.
      EditText tvCompetitorSalePrice = (EditText) rootView.findViewById(id);
      if (tvCompetitorSalePrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new LayoutGatherCompetitorOilInfoItemBinding((LinearLayout) rootView, breakPrice,
          llCompetitorPriceBreakDiscount, tvCompetitorOilCode, tvCompetitorSalePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
