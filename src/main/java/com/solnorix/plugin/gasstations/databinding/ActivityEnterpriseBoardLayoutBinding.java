/*
 * Gives typed access to the two buttons, tab row and ViewPager of
 * activity_enterprise_board_layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind, which finds each view by id in the order btn_all, btn_customer, ll_tab_layout, vp_board.
 * It throws on the first view that is absent, so a returned binding always has every field
 * non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityEnterpriseBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCustomer;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpBoard;

  private ActivityEnterpriseBoardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAll, @NonNull Button btnCustomer, @NonNull LinearLayout llTabLayout,
      @NonNull ViewPager vpBoard) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCustomer = btnCustomer;
    this.llTabLayout = llTabLayout;
    this.vpBoard = vpBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the result is detached, and the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_board_layout, parent, false);
    // addView is done here, after inflating with attach false, so the returned object wraps the
    // layout root rather than the parent. A true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBoardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      Button btnCustomer = rootView.findViewById(id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_board;
      ViewPager vpBoard = rootView.findViewById(id);
      if (vpBoard == null) {
        break missingId;
      }

      return new ActivityEnterpriseBoardLayoutBinding((LinearLayout) rootView, btnAll, btnCustomer,
          llTabLayout, vpBoard);
    }
    // id still holds the lookup that failed, for example R.id.ll_tab_layout when both buttons were
    // found but the tab row was not. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
