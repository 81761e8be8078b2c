/*
 * Binds the activity_market_tool_analysis layout, a LinearLayout root holding a material TabLayout
 * and an androidx ViewPager. Both inflate overloads delegate to bind, which finds tab_layout and
 * vp_board in that order and throws naming the first one missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityMarketToolAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpBoard;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ActivityMarketToolAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpBoard) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpBoard = vpBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketToolAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketToolAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_market_tool_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketToolAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is left on the failing lookup when the block is exited early, so the code after the block
    // can name it.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_board;
      ViewPager vpBoard = (ViewPager) rootView.findViewById(id);
      if (vpBoard == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even with both
      // children present.
      return new ActivityMarketToolAnalysisBinding((LinearLayout) rootView, tabLayout, vpBoard);
    }
    // With tab_layout missing, the message names tab_layout even if vp_board is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
