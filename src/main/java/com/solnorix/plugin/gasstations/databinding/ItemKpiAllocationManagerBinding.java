/*
 * Wraps the item_kpi_allocation_manager row layout with five text views: KPI name, mtd, new
 * target, expected completion and allocate growth rate. inflate creates the layout and passes the
 * root to bind. bind finds each view in order and builds the holder only when all are present;
 * otherwise it throws, naming the first missing id. It shares four ids with
 * ItemKpiAllocationManagerHeaderBinding and differs only in tv_allocate_growth_rate.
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

public final class ItemKpiAllocationManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by tv_allocate_growth_rate; the header holder has tv_allocate_status in this position.
     */
    @NonNull
    public final TextView tvAllocateGrowthRate;

    @NonNull
    public final TextView tvExpectedCompletion;

    @NonNull
    public final TextView tvKpiName;

    @NonNull
    public final TextView tvMtd;

    @NonNull
    public final TextView tvNewTarget;

    /**
     * Private; bind is the only caller and passes only views it has checked.
     */
    private ItemKpiAllocationManagerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAllocateGrowthRate, @NonNull TextView tvExpectedCompletion,
            @NonNull TextView tvKpiName, @NonNull TextView tvMtd, @NonNull TextView tvNewTarget) {
        this.rootView = rootView;
        this.tvAllocateGrowthRate = tvAllocateGrowthRate;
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
    public static ItemKpiAllocationManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKpiAllocationManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does that when asked and fails if
        // the parent is null.
        View root = inflater.inflate(R.layout.item_kpi_allocation_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKpiAllocationManagerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // If the row layout were given the header's tv_allocate_status in place of
        // tv_allocate_growth_rate, this first check would fail and report tv_allocate_growth_rate.
        missingId: {
            id = R.id.tv_allocate_growth_rate;
            TextView tvAllocateGrowthRate = rootView.findViewById(id);
            if (tvAllocateGrowthRate == null) {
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

            // The root is cast to LinearLayout, so any other root type throws ClassCastException
            // here.
            return new ItemKpiAllocationManagerBinding((LinearLayout) rootView,
                    tvAllocateGrowthRate, tvExpectedCompletion, tvKpiName, tvMtd, tvNewTarget);
        }
        // The resource name of the last assigned id becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
