/*
 * Binds the business opportunity list layout to typed view fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up five child views by id and stops at the first one that is missing. Every field is set once in
 * the private constructor, so a binding keeps pointing at the views it found when it was created.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityBusinessOpportunityListBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot. bind casts the incoming view to LinearLayout, so a
   * root of any other type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final SwipeMenuListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final SearchView svSearchView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only called from bind after every lookup succeeded, so none of the stored views is ever null.
   */
  private ActivityBusinessOpportunityListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull SwipeMenuListView lvSearchResult,
      @NonNull RelativeLayout rlBottomBar, @NonNull SearchView svSearchView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvSearchResult = lvSearchResult;
    this.rlBottomBar = rlBottomBar;
    this.svSearchView = svSearchView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityBusinessOpportunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, though a non-null parent still supplies
    // its layout params. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_business_opportunity_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOpportunityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the view that
    // was not found. For example, if btn_add exists but lv_search_result does not, the block ends
    // at the second step with id equal to R.id.lv_search_result, and the later lookups never run.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_search_result;
      SwipeMenuListView lvSearchResult = (SwipeMenuListView) rootView.findViewById(id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.sv_search_view;
      SearchView svSearchView = (SearchView) rootView.findViewById(id);
      if (svSearchView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityBusinessOpportunityListBinding((LinearLayout) rootView, btnAdd,
          lvSearchResult, rlBottomBar, svSearchView, tvNoData);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
