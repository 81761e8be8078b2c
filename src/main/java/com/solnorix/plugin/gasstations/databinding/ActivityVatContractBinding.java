/*
 * Binds the activity_vat_contract layout: a RelativeLayout root holding an add Button, an included
 * header, a SearchView and a SwipeMenuListView. Both inflate overloads and direct bind calls end
 * in the same checks. Each child is found by ID in a fixed order, the header is wrapped in a
 * GasHeaderBinding, and the first absent ID is named in a NullPointerException. A returned binding
 * therefore never has a null field.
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

public final class ActivityVatContractBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddVatContract;

    /**
     * Nested binding over the included header; its child views are reached through it and not
     * through fields on this class.
     */
    @NonNull
    public final GasHeaderBinding header;

    @NonNull
    public final SwipeMenuListView listView;

    @NonNull
    public final SearchView searchView;

    private ActivityVatContractBinding(@NonNull RelativeLayout rootView,
                                       @NonNull Button btnAddVatContract, @NonNull GasHeaderBinding header,
                                       @NonNull SwipeMenuListView listView,
                                       @NonNull SearchView searchView) {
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
    public static ActivityVatContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVatContractBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false so bind can cast it to RelativeLayout.
        // Passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_vat_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVatContractBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // Lookups run btn_add_vat_contract, header, list_view, search_view. If the button and the
        // list are both absent, the error names only btn_add_vat_contract.
        missingId: {
            id = R.id.btn_add_vat_contract;
            Button btnAddVatContract = (Button) rootView.findViewById(id);
            if (btnAddVatContract == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // This runs before list_view and search_view are checked, so the header is already
            // bound even when a later lookup fails and the method throws.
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

            // The root must be a RelativeLayout for this cast. The arguments follow the
            // constructor's parameter order.
            return new ActivityVatContractBinding((RelativeLayout) rootView, btnAddVatContract,
                    binding_header, listView, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
