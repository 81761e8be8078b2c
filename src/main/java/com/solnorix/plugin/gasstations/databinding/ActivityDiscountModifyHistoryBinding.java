/*
 * Provides typed access to the discount modification history screen: a title bar, an included
 * station header, a swipe-refresh container and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind resolves each child and builds the holder, or throws an exception naming
 * the first missing id. getRoot and admhClRoot return the same ConstraintLayout, since bind
 * assigns the root itself to admhClRoot.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugincommons.widget.titlebar.WLQQTitleBarWidget;

public final class ActivityDiscountModifyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout admhClRoot;

  /**
   * The station header is an included layout, held as its own nested binding.
   */
  @NonNull
  public final LayoutGsStationHeadBinding admhGsStationHead;

  @NonNull
  public final RecyclerView admhRvHistory;

  @NonNull
  public final SwipeRefreshLayout admhSrl;

  @NonNull
  public final WLQQTitleBarWidget titleBar;

  private ActivityDiscountModifyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout admhClRoot, @NonNull LayoutGsStationHeadBinding admhGsStationHead,
      @NonNull RecyclerView admhRvHistory, @NonNull SwipeRefreshLayout admhSrl,
      @NonNull WLQQTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.admhClRoot = admhClRoot;
    this.admhGsStationHead = admhGsStationHead;
    this.admhRvHistory = admhRvHistory;
    this.admhSrl = admhSrl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountModifyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountModifyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discount_modify_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountModifyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, so this step has no id and can never
      // send control to the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout admhClRoot = (ConstraintLayout) rootView;

      id = R.id.admh_gs_station_head;
      View admhGsStationHead = rootView.findViewById(id);
      if (admhGsStationHead == null) {
        break missingId;
      }
      // This is built before the list and refresh views are checked; if either of those is
      // missing, this nested binding is dropped and the exception is thrown.
      LayoutGsStationHeadBinding binding_admhGsStationHead = LayoutGsStationHeadBinding.bind(admhGsStationHead);

      id = R.id.admh_rv_history;
      RecyclerView admhRvHistory = rootView.findViewById(id);
      if (admhRvHistory == null) {
        break missingId;
      }

      id = R.id.admh_srl;
      SwipeRefreshLayout admhSrl = rootView.findViewById(id);
      if (admhSrl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      WLQQTitleBarWidget titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as admhClRoot.
      return new ActivityDiscountModifyHistoryBinding((ConstraintLayout) rootView, admhClRoot,
          binding_admhGsStationHead, admhRvHistory, admhSrl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
