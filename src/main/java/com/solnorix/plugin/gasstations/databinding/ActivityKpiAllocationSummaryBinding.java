/*
 * Holds the two views of the activity_kpi_allocation_summary layout, a SwipeMenuListView and a
 * TextView, under a LinearLayout root. Inflating goes through bind, which finds list_data first
 * and tv_kpi_range second. The object exists only if both are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityKpiAllocationSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned straight from findViewById, so a view under list_data that is not a
     * SwipeMenuListView makes bind fail with ClassCastException.
     */
    @NonNull
    public final SwipeMenuListView listData;

    @NonNull
    public final TextView tvKpiRange;

    private ActivityKpiAllocationSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeMenuListView listData, @NonNull TextView tvKpiRange) {
        this.rootView = rootView;
        this.listData = listData;
        this.tvKpiRange = tvKpiRange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKpiAllocationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKpiAllocationSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but with attaching off yields the layout's own root, with
        // LayoutParams derived from parent when one is given. The addView below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_kpi_allocation_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKpiAllocationSummaryBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // Example: a root holding tv_kpi_range but no list_data breaks at the first check, so the
        // error names list_data even though tv_kpi_range exists.
        missingId: {
            id = R.id.list_data;
            SwipeMenuListView listData = rootView.findViewById(id);
            if (listData == null) {
                break missingId;
            }

            id = R.id.tv_kpi_range;
            TextView tvKpiRange = rootView.findViewById(id);
            if (tvKpiRange == null) {
                break missingId;
            }

            return new ActivityKpiAllocationSummaryBinding((LinearLayout) rootView, listData,
                    tvKpiRange);
        }
        // getResourceName turns the id into a name of the form package:id/list_data for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
