/*
 * Wraps the partial_board_visit_select layout: a LinearLayout root with two RelativeLayout rows
 * and two TextViews. Construction goes through inflate, which creates the tree and calls bind, or
 * through bind on an existing tree. bind requires all four ids to be present and throws naming the
 * first one missing, so the public fields are never null on a returned instance.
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

public final class PartialBoardVisitSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Found under R.id.rl_valid_status; the field name follows that id as it stands.
   */
  @NonNull
  public final RelativeLayout rlValidStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVisitStatus;

  private PartialBoardVisitSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlValidStatus,
      @NonNull TextView tvDate, @NonNull TextView tvVisitStatus) {
    this.rootView = rootView;
    this.rlDate = rlDate;
    this.rlValidStatus = rlValidStatus;
    this.tvDate = tvDate;
    this.tvVisitStatus = tvVisitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBoardVisitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBoardVisitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching inside inflate would make it return the
    // parent instead of the layout root. attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_board_visit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBoardVisitSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so when a lookup returns null, the break carries that
    // exact id to the exception below.
    missingId: {
      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_valid_status;
      RelativeLayout rlValidStatus = rootView.findViewById(id);
      if (rlValidStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_status;
      TextView tvVisitStatus = rootView.findViewById(id);
      if (tvVisitStatus == null) {
        break missingId;
      }

      return new PartialBoardVisitSelectBinding((LinearLayout) rootView, rlDate, rlValidStatus,
          tvDate, tvVisitStatus);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
