/*
 * Binds the fragment_market_policy layout: a LinearLayout root holding a swipe-menu list, a
 * history container with its filter row, activity-type and start-time rows, and four text views.
 * inflate turns the layout resource into views and delegates to bind, and bind can also be called
 * on a tree inflated elsewhere. Either way, all nine child views must be present or no instance is
 * returned. The public fields are final and set once by the private constructor, so the binding is
 * a fixed snapshot of the tree it was built from.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentMarketPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to LinearLayout, not a child found by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHistoryContainer;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llActivityType;

  @NonNull
  public final LinearLayout llHistoryFilterContainer;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private FragmentMarketPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHistoryContainer, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llActivityType, @NonNull LinearLayout llHistoryFilterContainer,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvActivityType,
      @NonNull TextView tvCurrent, @NonNull TextView tvHistory, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.flHistoryContainer = flHistoryContainer;
    this.listView = listView;
    this.llActivityType = llActivityType;
    this.llHistoryFilterContainer = llHistoryFilterContainer;
    this.llStartTime = llStartTime;
    this.tvActivityType = tvActivityType;
    this.tvCurrent = tvCurrent;
    this.tvHistory = tvHistory;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for an unparented inflation: it passes a null parent and false, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentMarketPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false whatever the caller asked. Attaching happens in the next
    // step, so bind always receives the layout's own root; inflating with attach set would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_market_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is reassigned before each one, so
    // the failure branch below knows which view was absent.
    missingId: {
      id = R.id.fl_history_container;
      FrameLayout flHistoryContainer = (FrameLayout) rootView.findViewById(id);
      if (flHistoryContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_activity_type;
      LinearLayout llActivityType = (LinearLayout) rootView.findViewById(id);
      if (llActivityType == null) {
        break missingId;
      }

      id = R.id.ll_history_filter_container;
      LinearLayout llHistoryFilterContainer = (LinearLayout) rootView.findViewById(id);
      if (llHistoryFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = (LinearLayout) rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = (TextView) rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another class.
      return new FragmentMarketPolicyBinding((LinearLayout) rootView, flHistoryContainer, listView,
          llActivityType, llHistoryFilterContainer, llStartTime, tvActivityType, tvCurrent,
          tvHistory, tvStartTime);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name, so a
    // missing tv_history is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
