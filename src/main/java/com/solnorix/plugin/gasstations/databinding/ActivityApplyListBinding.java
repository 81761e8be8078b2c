/*
 * Inflates or wraps the activity_apply_list layout and exposes its add button, swipe-menu list,
 * search view and an included header as typed fields. Both inflate overloads funnel into bind,
 * which finds each view by ID in a fixed order and throws a NullPointerException naming the first
 * missing one. The header differs from the rest: its view is found first and then wrapped in its
 * own GasHeaderBinding.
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

public final class ActivityApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddApply;

  /**
   * The field is a nested binding rather than a view, so the header's own children are reached
   * through header and not through this class.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  private ActivityApplyListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddApply,
      @NonNull GasHeaderBinding header, @NonNull SwipeMenuListView listView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAddApply = btnAddApply;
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
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_add_apply;
      Button btnAddApply = rootView.findViewById(id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is looked up as a plain View because only its ID is needed here before
      // handing it to GasHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This step runs only after the null check, so GasHeaderBinding.bind never receives a null
      // view from this method.
      GasHeaderBinding headerBinding = GasHeaderBinding.bind(header);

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

      // This layout's root is a RelativeLayout, and the cast fails if bind is given a view of
      // another type.
      return new ActivityApplyListBinding((RelativeLayout) rootView, btnAddApply, headerBinding,
          listView, searchView);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
