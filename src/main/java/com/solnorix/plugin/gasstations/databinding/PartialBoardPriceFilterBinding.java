/*
 * Wraps the partial_board_price_filter layout, whose root is a LinearLayout, and exposes its two
 * RelativeLayout rows and two TextViews as final fields. The inflate overloads build the view tree
 * and pass its root to bind. Callers that already hold the tree can call bind directly. bind looks
 * up each child by id in a fixed order and fails on the first one absent, so a returned binding
 * always holds every reference.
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

public final class PartialBoardPriceFilterBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to LinearLayout; getRoot returns it so callers can place
   * the whole layout in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlPriceStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPriceStatus;

  private PartialBoardPriceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlPriceStatus, @NonNull TextView tvDate,
      @NonNull TextView tvPriceStatus) {
    this.rootView = rootView;
    this.rlDate = rlDate;
    this.rlPriceStatus = rlPriceStatus;
    this.tvDate = tvDate;
    this.tvPriceStatus = tvPriceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBoardPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBoardPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because LayoutInflater returns the
    // parent rather than the new root when it attaches. The parent still supplies layout params.
    // The root is added by hand, so bind always receives the layout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_board_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBoardPriceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so a break leaves it holding the missing view's id. For
    // example, with rl_date present and rl_price_status absent, the exception names
    // rl_price_status.
    missingId: {
      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_price_status;
      RelativeLayout rlPriceStatus = rootView.findViewById(id);
      if (rlPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = rootView.findViewById(id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PartialBoardPriceFilterBinding((LinearLayout) rootView, rlDate, rlPriceStatus,
          tvDate, tvPriceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
