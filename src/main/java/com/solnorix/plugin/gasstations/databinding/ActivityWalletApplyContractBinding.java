/*
 * Binds the activity_wallet_apply_contract layout, whose root is a RelativeLayout, to a button, a
 * nested header binding, a SwipeMenuListView and a SearchView. inflate creates the tree unattached
 * and attaches it only on request. bind then looks up each id in order and throws, naming the
 * first one that is absent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityWalletApplyContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddVatContract;

  /**
   * Nested binding made from the view with id header, so its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ActivityWalletApplyContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddVatContract, @NonNull GasHeaderBinding header,
      @NonNull SwipeMenuListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAddVatContract = btnAddVatContract;
    this.header = header;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletApplyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the result, and parent only
    // supplies layout parameters. A true attachToParent therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_wallet_apply_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletApplyContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_vat_contract;
      Button btnAddVatContract = rootView.findViewById(id);
      if (btnAddVatContract == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // GasHeaderBinding.bind checks the header's own children, so a failure there is raised by
      // that class, not by the message at the end of this method.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only when every id was found.
      return new ActivityWalletApplyContractBinding((RelativeLayout) rootView, btnAddVatContract,
          binding_header, listView, searchView);
    }
    // id holds whichever lookup failed; for example, a missing search_view yields a message ending
    // in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
