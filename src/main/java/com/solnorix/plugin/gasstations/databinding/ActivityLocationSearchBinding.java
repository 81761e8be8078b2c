/*
 * Binds the activity_location_search layout under a RelativeLayout root: a search EditText, clear
 * ImageView, ListView, four LinearLayout sections, two TextViews and an included empty-state
 * layout. The included layout is not kept as a raw view but wrapped by
 * GasMapLocationEmptyBinding.bind, so emptyView is itself a binding. All lookups happen in bind,
 * in a fixed order, and the first missing id raises a NullPointerException with its resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included layout found at empty_view; its root is reached through
   * emptyView.getRoot() and its children through that binding's own fields.
   */
  @NonNull
  public final GasMapLocationEmptyBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llChoosePoint;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShortCut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentCity;

  /**
   * Private; bind passes the nested binding, not the raw empty_view view, as the second argument.
   */
  private ActivityLocationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull GasMapLocationEmptyBinding emptyView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ListView listView, @NonNull LinearLayout llChoosePoint,
      @NonNull LinearLayout llCurrent, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShortCut, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentCity) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.listView = listView;
    this.llChoosePoint = llChoosePoint;
    this.llCurrent = llCurrent;
    this.llSearch = llSearch;
    this.llShortCut = llShortCut;
    this.tvCancel = tvCancel;
    this.tvCurrentCity = tvCurrentCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below with addView so the same bind path runs
    // either way.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id on the view that was not found, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because the included layout is handed whole to
      // GasMapLocationEmptyBinding.bind, which resolves its own children.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, that error comes out
      // before et_search or any later id is checked.
      GasMapLocationEmptyBinding binding_emptyView = GasMapLocationEmptyBinding.bind(emptyView);

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list_view;
      // This is a platform ListView, unlike the SwipeMenuListView used by the other list screens,
      // so the view at list_view must be a ListView or this cast throws.
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_choose_point;
      LinearLayout llChoosePoint = (LinearLayout) rootView.findViewById(id);
      if (llChoosePoint == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = (LinearLayout) rootView.findViewById(id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_short_cut;
      LinearLayout llShortCut = (LinearLayout) rootView.findViewById(id);
      if (llShortCut == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = (TextView) rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; handing bind a tree with another root type throws
      // ClassCastException.
      return new ActivityLocationSearchBinding((RelativeLayout) rootView, binding_emptyView,
          etSearch, ivClear, listView, llChoosePoint, llCurrent, llSearch, llShortCut, tvCancel,
          tvCurrentCity);
    }
    // A missing tv_current_city, for example, is reported by its full resource name ending in
    // id/tv_current_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
