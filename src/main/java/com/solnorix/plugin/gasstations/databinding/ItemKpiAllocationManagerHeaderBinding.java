/*
 * Wraps the item_kpi_allocation_manager_header layout with five text views. It uses the row
 * holder's ids for KPI name, mtd, new target and expected completion, plus tv_allocate_status in
 * place of tv_allocate_growth_rate. inflate builds the layout and passes the root to bind. bind
 * finds each view in turn and returns a fully populated holder, or throws naming the first id it
 * cannot find.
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

public final class ItemKpiAllocationManagerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by tv_allocate_status, the only id not shared with ItemKpiAllocationManagerBinding.
     */
    @NonNull
    public final TextView tvAllocateStatus;

    @NonNull
    public final TextView tvExpectedCompletion;

    @NonNull
    public final TextView tvKpiName;

    @NonNull
    public final TextView tvMtd;

    @NonNull
    public final TextView tvNewTarget;

    /**
     * Private; bind constructs it only after all five lookups have returned non-null.
     */
    private ItemKpiAllocationManagerHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllocateStatus, @NonNull TextView tvExpectedCompletion,
            @NonNull TextView tvKpiName, @NonNull TextView tvMtd, @NonNull TextView tvNewTarget) {
        this.rootView = rootView;
        this.tvAllocateStatus = tvAllocateStatus;
        this.tvExpectedCompletion = tvExpectedCompletion;
        this.tvKpiName = tvKpiName;
        this.tvMtd = tvMtd;
        this.tvNewTarget = tvNewTarget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKpiAllocationManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKpiAllocationManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at inflation; the branch below adds the root only on request
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_kpi_allocation_manager_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKpiAllocationManagerHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The header-only id is checked first, so a row layout passed here by mistake fails
        // immediately and reports tv_allocate_status.
        missingId: {
            id = R.id.tv_allocate_status;
            TextView tvAllocateStatus = rootView.findViewById(id);
            if (tvAllocateStatus == null) {
                break missingId;
            }

            id = R.id.tv_expected_completion;
            TextView tvExpectedCompletion = rootView.findViewById(id);
            if (tvExpectedCompletion == null) {
                break missingId;
            }

            id = R.id.tv_kpi_name;
            TextView tvKpiName = rootView.findViewById(id);
            if (tvKpiName == null) {
                break missingId;
            }

            id = R.id.tv_mtd;
            TextView tvMtd = rootView.findViewById(id);
            if (tvMtd == null) {
                break missingId;
            }

            id = R.id.tv_new_target;
            TextView tvNewTarget = rootView.findViewById(id);
            if (tvNewTarget == null) {
                break missingId;
            }

            // The root must be a LinearLayout, because it is cast here.
            return new ItemKpiAllocationManagerHeaderBinding((LinearLayout) rootView,
                    tvAllocateStatus, tvExpectedCompletion, tvKpiName, tvMtd, tvNewTarget);
        }
        // The numeric id is converted to its full resource name, so the error names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
