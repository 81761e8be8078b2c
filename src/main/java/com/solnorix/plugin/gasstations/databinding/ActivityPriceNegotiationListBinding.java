/*
 * Gives typed access to the price-negotiation list screen: a nested header binding, a search view,
 * a swipe-menu list, and the filter containers with their labels. inflate builds the tree from
 * R.layout.activity_price_negotiation_list and delegates to bind. bind finds each view by id in a
 * fixed order and binds the header through GasHeaderBinding. A missing id stops binding and is
 * reported by name.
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
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityPriceNegotiationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It wraps the subtree
   * found under R.id.header.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final FrameLayout layoutCompleteStatus;

  @NonNull
  public final FrameLayout layoutOilCode;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvOilCode;

  private ActivityPriceNegotiationListBinding(@NonNull LinearLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull FrameLayout layoutCompleteStatus,
      @NonNull FrameLayout layoutOilCode, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llSelect, @NonNull SearchView searchView,
      @NonNull TextView tvCompleteStatus, @NonNull TextView tvOilCode) {
    this.rootView = rootView;
    this.header = header;
    this.layoutCompleteStatus = layoutCompleteStatus;
    this.layoutOilCode = layoutOilCode;
    this.listView = listView;
    this.llSelect = llSelect;
    this.searchView = searchView;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvOilCode = tvOilCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceNegotiationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceNegotiationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent, so bind searches the
    // right tree. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price_negotiation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceNegotiationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its own contents are
      // handled by GasHeaderBinding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // GasHeaderBinding.bind receives only the header subtree, so its lookups start from that
      // view, not from this layout's root. The header is checked first, so a missing header is
      // reported ahead of every other missing id.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.layout_complete_status;
      FrameLayout layoutCompleteStatus = (FrameLayout) rootView.findViewById(id);
      if (layoutCompleteStatus == null) {
        break missingId;
      }

      id = R.id.layout_oil_code;
      FrameLayout layoutOilCode = (FrameLayout) rootView.findViewById(id);
      if (layoutOilCode == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The cast requires the view with this id to be a SwipeMenuListView; a plain ListView under
      // the same id would throw ClassCastException.
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_complete_status;
      TextView tvCompleteStatus = (TextView) rootView.findViewById(id);
      if (tvCompleteStatus == null) {
        break missingId;
      }

      id = R.id.tv_oil_code;
      TextView tvOilCode = (TextView) rootView.findViewById(id);
      if (tvOilCode == null) {
        break missingId;
      }

      // Reached only after the header and all seven views are found. The cast of rootView requires
      // the root to be a LinearLayout.
      return new ActivityPriceNegotiationListBinding((LinearLayout) rootView, binding_header,
          layoutCompleteStatus, layoutOilCode, listView, llSelect, searchView, tvCompleteStatus,
          tvOilCode);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception names the
    // missing view; the same exception reaches callers of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
