/*
 * Binds the LinearLayout of R.layout.item_fragment_tool_analysis to an ImageView, two LinearLayout
 * containers and two TextViews. Callers get a binding from either inflate overload, which builds
 * the tree and calls bind, or from bind on a view they already hold. bind checks each id in turn
 * and builds the binding only when all five views exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ItemFragmentToolAnalysisBinding implements ViewBinding {
  /**
   * The item's root, cast from the view given to bind. A root that is not a LinearLayout fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so iv_arrow must resolve to an ImageView or a subclass for the cast in bind
   * to pass.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * llContainer and llGasName are LinearLayout containers. The layout must declare their ids on
   * LinearLayout elements.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGasName;

  @NonNull
  public final TextView tvGsName;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemFragmentToolAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llGasName, @NonNull TextView tvGsName,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.llGasName = llGasName;
    this.tvGsName = tvGsName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentToolAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentToolAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the root rather than the parent reaches bind. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_fragment_tool_analysis, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentToolAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block carries control to the throw on the first failed lookup, with id left at
    // that lookup's value.
    missingId: {
      // Checked first, so a missing iv_arrow is reported ahead of any other missing view.
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_gas_name;
      LinearLayout llGasName = (LinearLayout) rootView.findViewById(id);
      if (llGasName == null) {
        break missingId;
      }

      id = R.id.tv_gs_name;
      TextView tvGsName = (TextView) rootView.findViewById(id);
      if (tvGsName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when ivArrow, llContainer, llGasName, tvGsName and tvTotalAmount are all
      // non-null.
      return new ItemFragmentToolAnalysisBinding((LinearLayout) rootView, ivArrow, llContainer,
          llGasName, tvGsName, tvTotalAmount);
    }
    // Turns the numeric id of the failed lookup into its package-qualified resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
