/*
 * Binds the branch bank choice layout, which holds two included sub-layouts plus a swipe-menu list
 * and a search view. inflate creates the tree and optionally attaches it before passing the root
 * to bind. For each included layout, bind finds its root view by id and wraps it with that
 * layout's own bind method. The resulting nested bindings are stored instead of the raw views. The
 * first id that cannot be found stops binding with an exception naming it.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityChoiceBranchBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than a view; the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final EmptyViewBinding branchEmpty;

  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  /**
   * Receives the nested bindings already built in bind, along with the two directly found views.
   */
  private ActivityChoiceBranchBankBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewBinding branchEmpty, @NonNull GasHeaderBinding header,
      @NonNull SwipeMenuListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.branchEmpty = branchEmpty;
    this.header = header;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBranchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBranchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_choice_branch_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceBranchBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.branch_empty;
      // Kept as a plain View, because it is only checked for presence and then handed to
      // EmptyViewBinding.bind.
      View branchEmpty = rootView.findViewById(id);
      if (branchEmpty == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so EmptyViewBinding.bind is never given a null
      // view from here.
      EmptyViewBinding binding_branchEmpty = EmptyViewBinding.bind(branchEmpty);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as above: check that the included root exists, then build the header's own
      // binding from it.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityChoiceBranchBankBinding((LinearLayout) rootView, binding_branchEmpty,
          binding_header, listView, searchView);
    }
    // Resolves the missing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
