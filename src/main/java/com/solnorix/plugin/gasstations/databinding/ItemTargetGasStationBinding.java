/*
 * Binds the item_target_gas_station layout, whose root is a RelativeLayout, to a LinearLayout and
 * four text views. inflate creates the tree and delegates to bind. bind resolves ll_name,
 * tv_address, tv_feedback, tv_name and tv_status in that order and builds the binding only if
 * every one exists. Otherwise the ID of the first absent view is reported in a
 * NullPointerException.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemTargetGasStationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemTargetGasStationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llName,
                                        @NonNull TextView tvAddress, @NonNull TextView tvFeedback,
                                        @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.llName = llName;
        this.tvAddress = tvAddress;
        this.tvFeedback = tvFeedback;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTargetGasStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTargetGasStationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater still uses parent, when given, to produce the
        // root's layout params. Adding the root to parent happens only in the branch below.
        View root = inflater.inflate(R.layout.item_target_gas_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTargetGasStationBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id equal to the lookup that failed. If tv_name is missing, ll_name,
        // tv_address and tv_feedback were found and id is R.id.tv_name when control jumps past the
        // block.
        missingId: {
            id = R.id.ll_name;
            // findViewById is generic, so the cast to LinearLayout happens at this assignment. A
            // view with this ID of another type throws ClassCastException, not the missing-view
            // error.
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast only here. A non-RelativeLayout root passes all the lookups and
            // then fails with ClassCastException.
            return new ItemTargetGasStationBinding((RelativeLayout) rootView, llName, tvAddress, tvFeedback, tvName,
                    tvStatus);
        }
        // Reached only through a break, so id names the first missing view in lookup order, even
        // if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
