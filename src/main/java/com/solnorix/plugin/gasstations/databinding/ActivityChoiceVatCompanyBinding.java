/*
 * Binds the VAT company choice layout to typed views and one included header layout. inflate
 * builds the tree, attaches it to a parent if asked, and passes the root to bind. bind first
 * resolves the header and wraps it in a GasHeaderBinding. It then finds a swipe-menu list, a
 * linear layout, a plain ListView, a search view and a text view, in that order. The first id that
 * cannot be found stops the process with an exception naming its resource.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityChoiceVatCompanyBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header layout, not a view; its views are reached through it.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llChoiceCompanyRoot;

  @NonNull
  public final ListView lvChoiceCompany;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSubmitChoiceCompany;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityChoiceVatCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull GasHeaderBinding header, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llChoiceCompanyRoot, @NonNull ListView lvChoiceCompany,
      @NonNull SearchView searchView, @NonNull TextView tvSubmitChoiceCompany) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.llChoiceCompanyRoot = llChoiceCompanyRoot;
    this.lvChoiceCompany = lvChoiceCompany;
    this.searchView = searchView;
    this.tvSubmitChoiceCompany = tvSubmitChoiceCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceVatCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceVatCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the next step rather than by the inflater; a null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_choice_vat_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceVatCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step records its id before searching, so breaking out leaves id naming the absent view.
    // For example, if header is missing, binding stops at the first step and no other lookup runs.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built only after its root view was found, so GasHeaderBinding.bind
      // never receives null from here.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_choice_company_root;
      LinearLayout llChoiceCompanyRoot = (LinearLayout) rootView.findViewById(id);
      if (llChoiceCompanyRoot == null) {
        break missingId;
      }

      id = R.id.lv_choice_company;
      // This view is cast to the platform ListView, while list_view above is cast to
      // SwipeMenuListView. A type that does not match its id throws ClassCastException.
      ListView lvChoiceCompany = (ListView) rootView.findViewById(id);
      if (lvChoiceCompany == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_submit_choice_company;
      TextView tvSubmitChoiceCompany = (TextView) rootView.findViewById(id);
      if (tvSubmitChoiceCompany == null) {
        break missingId;
      }

      // The header is passed as its binding, not as the raw view found by id.
      return new ActivityChoiceVatCompanyBinding((LinearLayout) rootView, binding_header, listView,
          llChoiceCompanyRoot, lvChoiceCompany, searchView, tvSubmitChoiceCompany);
    }
    // Resolves the missing numeric id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
