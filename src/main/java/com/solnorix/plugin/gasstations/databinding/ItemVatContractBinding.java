/*
 * Binds the item_vat_contract layout, whose root is a LinearLayout, to five text views for company
 * address, name, number, edit time and state. inflate creates the tree and passes it to bind. bind
 * resolves the five IDs in field order, builds the binding when all are present, and otherwise
 * throws naming the first missing view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemVatContractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyAddress;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNumber;

    @NonNull
    public final TextView tvEditTime;

    @NonNull
    public final TextView tvState;

    private ItemVatContractBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyAddress,
                                   @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNumber,
                                   @NonNull TextView tvEditTime, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNumber = tvCompanyNumber;
        this.tvEditTime = tvEditTime;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVatContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVatContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates detached so the layout root itself is returned. parent only shapes its layout
        // params until the addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_vat_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVatContractBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this block with id set to that view's ID. If
        // tv_edit_time is the only view absent, id is R.id.tv_edit_time when control lands on the
        // exception code.
        missingId: {
            id = R.id.tv_company_address;
            // This search is scoped to rootView. The tv_company_* IDs shared with
            // ItemVatCompanyBinding resolve only within this layout's own tree.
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

            id = R.id.tv_edit_time;
            TextView tvEditTime = rootView.findViewById(id);
            if (tvEditTime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The root's type is checked only by this cast. A non-LinearLayout root throws
            // ClassCastException after all five lookups succeed.
            return new ItemVatContractBinding((LinearLayout) rootView, tvCompanyAddress, tvCompanyName,
                    tvCompanyNumber, tvEditTime, tvState);
        }
        // Reached only via a break, so id always names a view that was not found. getResourceName
        // turns it into the full resource name used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
