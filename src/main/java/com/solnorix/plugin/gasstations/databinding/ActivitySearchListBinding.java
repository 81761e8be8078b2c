/*
 * Binds the activity_search_list layout. It inflates the layout, then finds a header, a
 * SwipeMenuListView and a SearchView by ID and keeps them in final fields next to the
 * RelativeLayout root. Both inflate overloads end in bind, so every instance comes from a tree in
 * which all required views were found. The header view is wrapped in its own GasHeaderBinding
 * instead of being stored as a plain view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivitySearchListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding built from the included header view, so the header's child views are reached
     * through this object.
     */
    @NonNull
    public final GasHeaderBinding header;

    @NonNull
    public final SwipeMenuListView listView;

    @NonNull
    public final SearchView searchView;

    private ActivitySearchListBinding(@NonNull RelativeLayout rootView,
                                      @NonNull GasHeaderBinding header, @NonNull SwipeMenuListView listView,
                                      @NonNull SearchView searchView) {
        this.rootView = rootView;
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
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so inflate returns the layout's
        // own root and not parent; bind depends on that to cast it to RelativeLayout. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that was not
        // found. Lookups run as header, list_view, search_view, so if several views are missing
        // only header is reported.
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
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

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySearchListBinding((RelativeLayout) rootView, binding_header,
                    listView, searchView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, such as one
        // ending in id/list_view, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
