/*
 * Binds the activity_activity_apply_record_list layout to typed fields through the same
 * inflate-then-bind flow. inflate builds the view tree and hands its root to bind, which looks up
 * each required id beneath that root. A successful bind returns an instance with every field
 * non-null, while the first absent id ends the search with a NullPointerException naming it.
 * aaarlLlRoot is not looked up at all but is the root view itself, so it and getRoot always refer
 * to the same object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityActivityApplyRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; reading either one gives the layout root.
   */
  @NonNull
  public final LinearLayout aaarlLlRoot;

  @NonNull
  public final Button btnAddApply;

  @NonNull
  public final Button btnXuBao;

  /**
   * SwipeMenuListView comes from an imported library; a view under list_view of any other class
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llActivityRule;

  /**
   * This is the project's own SearchView class from its widget package, not the platform one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivitySignUpTime;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvTotal;

  private ActivityActivityApplyRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aaarlLlRoot, @NonNull Button btnAddApply, @NonNull Button btnXuBao,
      @NonNull SwipeMenuListView listView, @NonNull LinearLayout llActivityRule,
      @NonNull SearchView searchView, @NonNull TextView tvActivityRule,
      @NonNull TextView tvActivitySignUpTime, @NonNull TextView tvActivityTime,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.aaarlLlRoot = aaarlLlRoot;
    this.btnAddApply = btnAddApply;
    this.btnXuBao = btnXuBao;
    this.listView = listView;
    this.llActivityRule = llActivityRule;
    this.searchView = searchView;
    this.tvActivityRule = tvActivityRule;
    this.tvActivitySignUpTime = tvActivitySignUpTime;
    this.tvActivityTime = tvActivityTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityApplyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityApplyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so root is the inflated layout
    // rather than parent. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_activity_apply_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityApplyRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if views are also missing.
      LinearLayout aaarlLlRoot = (LinearLayout) rootView;

      // Lookups run in this fixed order; when several ids are missing, only the first in this
      // sequence is reported.
      id = R.id.btn_add_apply;
      Button btnAddApply = rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.btn_xu_bao;
      Button btnXuBao = rootView.findViewById(id);
      if (btnXuBao == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_activity_rule;
      LinearLayout llActivityRule = rootView.findViewById(id);
      if (llActivityRule == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_activity_sign_up_time;
      TextView tvActivitySignUpTime = rootView.findViewById(id);
      if (tvActivitySignUpTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once already held in aaarlLlRoot, so two
      // fields hold the same reference.
      return new ActivityActivityApplyRecordListBinding((LinearLayout) rootView, aaarlLlRoot,
          btnAddApply, btnXuBao, listView, llActivityRule, searchView, tvActivityRule,
          tvActivitySignUpTime, tvActivityTime, tvTotal);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
