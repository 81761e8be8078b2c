/*
 * Binds a LinearLayout-rooted layout to a LinearLayout, a WrapHeightGridView and a TextView.
 * inflate builds the tree and forwards it to bind. bind finds the three children in order and
 * returns a holder, or throws for the first one absent.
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
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;

public final class FragmentSubmitOnineInfoGasPriceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLngServiceFee;

  /**
   * Typed as WrapHeightGridView, not LinearLayout, to match the lookup in bind, so callers must
   * not cast it to a LinearLayout.
   */
  @NonNull
  public final WrapHeightGridView llPriceLayout;

  @NonNull
  public final TextView tvOilsChoiceContent;

  private FragmentSubmitOnineInfoGasPriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLngServiceFee, @NonNull WrapHeightGridView llPriceLayout,
      @NonNull TextView tvOilsChoiceContent) {
    this.rootView = rootView;
    this.llLngServiceFee = llLngServiceFee;
    this.llPriceLayout = llPriceLayout;
    this.tvOilsChoiceContent = tvOilsChoiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOnineInfoGasPriceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOnineInfoGasPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is done by hand after inflation. A true attachToParent
    // with a null parent reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_submit_onine_info_gas_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOnineInfoGasPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_lng_service_fee;
      LinearLayout llLngServiceFee = rootView.findViewById(id);
      if (llLngServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      // The assignment compiles because findViewById is generic. If the view under ll_price_layout
      // is of another class, the cast fails at runtime with a ClassCastException rather than
      // taking the missing-ID path.
      WrapHeightGridView llPriceLayout = rootView.findViewById(id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_oils_choice_content;
      TextView tvOilsChoiceContent = rootView.findViewById(id);
      if (tvOilsChoiceContent == null) {
        break missingId;
      }

      return new FragmentSubmitOnineInfoGasPriceInfoBinding((LinearLayout) rootView, llLngServiceFee,
          llPriceLayout, tvOilsChoiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
