/*
 * Binds the activity_gas_station_list layout to typed fields: two buttons, a tab container, a
 * search widget, a city TextView and a ViewPager. The inflate methods build the tree, bind finds
 * each child by id and fails on the first one missing, and the private constructor stores what was
 * found. The search field's type is the SearchView from com.solnorix.plugin.gasstation.widget, not the
 * platform widget of the same name.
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
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;

public final class ActivityGasStationListBinding implements ViewBinding {
  /**
   * Outermost view of the layout, narrowed to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnMine;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * Typed as the imported com.solnorix.plugin.gasstation.widget.SearchView, so the layout entry must
   * be that class for the lookup in bind to succeed.
   */
  @NonNull
  public final SearchView searchGasStationSearchView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager vpStation;

  private ActivityGasStationListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnMine, @NonNull LinearLayout llTabLayout,
      @NonNull SearchView searchGasStationSearchView, @NonNull TextView tvCity,
      @NonNull ViewPager vpStation) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnMine = btnMine;
    this.llTabLayout = llTabLayout;
    this.searchGasStationSearchView = searchGasStationSearchView;
    this.tvCity = tvCity;
    this.vpStation = vpStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gas_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. Example: if btn_mine is absent,
    // btn_all is found, then id is left at R.id.btn_mine and the error names it.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      Button btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.search_gas_station_search_view;
      SearchView searchGasStationSearchView = rootView.findViewById(id);
      if (searchGasStationSearchView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vp_station;
      // findViewById also checks the root itself, so an id matching the root would return the
      // root, which the cast on assignment would then reject.
      ViewPager vpStation = rootView.findViewById(id);
      if (vpStation == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast assumes the layout's
      // outermost element has that type.
      return new ActivityGasStationListBinding((LinearLayout) rootView, btnAll, btnMine, llTabLayout,
          searchGasStationSearchView, tvCity, vpStation);
    }
    // Only the id that broke the block is reported; any views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
