/*
 * Wraps the partial_board_select layout, a LinearLayout root holding three RelativeLayout rows and
 * three TextViews. inflate creates the tree and delegates to bind, which resolves all six children
 * by id and returns a binding only when every one exists. The fields are final and set once in the
 * private constructor, so a binding instance reflects exactly the tree it was bound to.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PartialBoardSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSalersman;

  @NonNull
  public final TextView tvBoardDate;

  @NonNull
  public final TextView tvVisitAllArea;

  @NonNull
  public final TextView tvVisitAllSalersman;

  private PartialBoardSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSalersman,
      @NonNull TextView tvBoardDate, @NonNull TextView tvVisitAllArea,
      @NonNull TextView tvVisitAllSalersman) {
    this.rootView = rootView;
    this.rlArea = rlArea;
    this.rlDate = rlDate;
    this.rlSalersman = rlSalersman;
    this.tvBoardDate = tvBoardDate;
    this.tvVisitAllArea = tvVisitAllArea;
    this.tvVisitAllSalersman = tvVisitAllSalersman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBoardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root is returned detached, with no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBoardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params; attaching is done separately
    // so that bind gets the layout root, not the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.partial_board_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBoardSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in order: rl_area, rl_date, rl_salersman, then the three TextViews. Each
    // assigns id first, so after a break only the first missing id is reported and later lookups
    // are skipped.
    missingId: {
      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_salersman;
      RelativeLayout rlSalersman = rootView.findViewById(id);
      if (rlSalersman == null) {
        break missingId;
      }

      id = R.id.tv_board_date;
      TextView tvBoardDate = rootView.findViewById(id);
      if (tvBoardDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_all_area;
      TextView tvVisitAllArea = rootView.findViewById(id);
      if (tvVisitAllArea == null) {
        break missingId;
      }

      id = R.id.tv_visit_all_salersman;
      TextView tvVisitAllSalersman = rootView.findViewById(id);
      if (tvVisitAllSalersman == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PartialBoardSelectBinding((LinearLayout) rootView, rlArea, rlDate, rlSalersman,
          tvBoardDate, tvVisitAllArea, tvVisitAllSalersman);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
