/*
 * Binds the item_vat_company layout, whose root is a LinearLayout, to an ImageView, an inner
 * LinearLayout and three text views. inflate builds the tree and always ends in bind. bind finds
 * igv_company_select, ll_company_data_view, tv_company_address, tv_company_name and
 * tv_company_number in that order. It constructs the binding only when all five exist and
 * otherwise throws naming the first one missing.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemVatCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by ID igv_company_select, which must be an ImageView or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView igvCompanySelect;

    @NonNull
    public final LinearLayout llCompanyDataView;

    @NonNull
    public final TextView tvCompanyAddress;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNumber;

    private ItemVatCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView igvCompanySelect,
                                  @NonNull LinearLayout llCompanyDataView, @NonNull TextView tvCompanyAddress,
                                  @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNumber) {
        this.rootView = rootView;
        this.igvCompanySelect = igvCompanySelect;
        this.llCompanyDataView = llCompanyDataView;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNumber = tvCompanyNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVatCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while not attaching lets the root take parent's layout params. The
        // explicit addView below attaches it, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_vat_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVatCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out with id still naming that view. For example, if
        // tv_company_name is absent, the first three lookups succeed and id holds
        // R.id.tv_company_name when the exception code runs.
        missingId: {
            // The same tv_company_* IDs are used by ItemVatContractBinding. Lookups are confined
            // to this rootView's subtree, so the two layouts do not interfere.
            id = R.id.igv_company_select;
            ImageView igvCompanySelect = rootView.findViewById(id);
            if (igvCompanySelect == null) {
                break missingId;
            }

            id = R.id.ll_company_data_view;
            LinearLayout llCompanyDataView = rootView.findViewById(id);
            if (llCompanyDataView == null) {
                break missingId;
            }

            id = R.id.tv_company_address;
            TextView tvCompanyAddress = rootView.findViewById(id);
            if (tvCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_number;
            TextView tvCompanyNumber = rootView.findViewById(id);
            if (tvCompanyNumber == null) {
                break missingId;
            }

            // Cast happens only after all children are found. A root of another type throws
            // ClassCastException here.
            return new ItemVatCompanyBinding((LinearLayout) rootView, igvCompanySelect, llCompanyDataView,
                    tvCompanyAddress, tvCompanyName, tvCompanyNumber);
        }
        // getResourceName expands the numeric ID to its full name for the NullPointerException
        // message. Only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
