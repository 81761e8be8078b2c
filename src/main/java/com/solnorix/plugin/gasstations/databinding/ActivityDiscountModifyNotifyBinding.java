/*
 * Binds the discount modification notice layout: two FrameLayouts with matching text views, a tip
 * text view, a title bar, and a RecyclerView beside a swipe-refresh container. inflate creates the
 * tree and delegates to bind. bind checks each required child by id in a fixed order and either
 * returns the populated holder or throws, naming the first missing one. The root ConstraintLayout
 * is reachable both through getRoot and through admnRoot.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugincommons.widget.titlebar.WLQQTitleBarWidget;

public final class ActivityDiscountModifyNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admnFlArea;

  @NonNull
  public final FrameLayout admnFlBd;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout admnRoot;

  @NonNull
  public final RecyclerView admnRv;

  @NonNull
  public final SwipeRefreshLayout admnSrl;

  @NonNull
  public final TextView admnTvArea;

  @NonNull
  public final TextView admnTvBd;

  @NonNull
  public final TextView admnTvTip;

  @NonNull
  public final WLQQTitleBarWidget titleBar;

  /**
   * Parameters arrive in the order bind finds them, with the root passed once as rootView and
   * again as admnRoot.
   */
  private ActivityDiscountModifyNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admnFlArea, @NonNull FrameLayout admnFlBd,
      @NonNull ConstraintLayout admnRoot, @NonNull RecyclerView admnRv,
      @NonNull SwipeRefreshLayout admnSrl, @NonNull TextView admnTvArea,
      @NonNull TextView admnTvBd, @NonNull TextView admnTvTip,
      @NonNull WLQQTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.admnFlArea = admnFlArea;
    this.admnFlBd = admnFlBd;
    this.admnRoot = admnRoot;
    this.admnRv = admnRv;
    this.admnSrl = admnSrl;
    this.admnTvArea = admnTvArea;
    this.admnTvBd = admnTvBd;
    this.admnTvTip = admnTvTip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountModifyNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot to a hierarchy, and the root element's own
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountModifyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets it create suitable layout
    // params. Attaching afterwards only when asked keeps root as the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_discount_modify_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountModifyNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.admn_fl_area;
      FrameLayout admnFlArea = rootView.findViewById(id);
      if (admnFlArea == null) {
        break missingId;
      }

      id = R.id.admn_fl_bd;
      FrameLayout admnFlBd = rootView.findViewById(id);
      if (admnFlBd == null) {
        break missingId;
      }

      // Assigning the root here, between the FrameLayout and RecyclerView lookups, does not touch
      // id, so a later failure still reports the right child. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      ConstraintLayout admnRoot = (ConstraintLayout) rootView;

      id = R.id.admn_rv;
      RecyclerView admnRv = rootView.findViewById(id);
      if (admnRv == null) {
        break missingId;
      }

      id = R.id.admn_srl;
      SwipeRefreshLayout admnSrl = rootView.findViewById(id);
      if (admnSrl == null) {
        break missingId;
      }

      id = R.id.admn_tv_area;
      TextView admnTvArea = rootView.findViewById(id);
      if (admnTvArea == null) {
        break missingId;
      }

      id = R.id.admn_tv_bd;
      TextView admnTvBd = rootView.findViewById(id);
      if (admnTvBd == null) {
        break missingId;
      }

      id = R.id.admn_tv_tip;
      TextView admnTvTip = rootView.findViewById(id);
      if (admnTvTip == null) {
        break missingId;
      }

      // title_bar is the last check; reaching the return means all eight looked-up children exist.
      id = R.id.title_bar;
      WLQQTitleBarWidget titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDiscountModifyNotifyBinding((ConstraintLayout) rootView, admnFlArea,
          admnFlBd, admnRoot, admnRv, admnSrl, admnTvArea, admnTvBd, admnTvTip, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
