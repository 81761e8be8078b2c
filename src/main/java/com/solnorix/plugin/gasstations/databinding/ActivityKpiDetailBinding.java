/*
 * Binds the activity_kpi_detail layout: a KpiProgressFilterTypeView, a RecyclerView and a TextView
 * inside a LinearLayout root. The inflate overloads always inflate that layout with attaching off,
 * optionally add the root to a parent, and pass it to bind. bind searches filter_view,
 * recycler_view and tv_default_view in that order. It builds the binding only when all three
 * exist, so every field of an instance is non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;

public final class ActivityKpiDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById's result is assigned directly, so this id must name a KpiProgressFilterTypeView
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final KpiProgressFilterTypeView filterView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under tv_default_view. bind requires it like the other two views, so a layout without
     * it cannot be bound at all.
     */
    @NonNull
    public final TextView tvDefaultView;

    private ActivityKpiDetailBinding(@NonNull LinearLayout rootView,
            @NonNull KpiProgressFilterTypeView filterView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvDefaultView) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.tvDefaultView = tvDefaultView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKpiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind receives the root and not parent. A true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_kpi_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKpiDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // Example: with filter_view and recycler_view present but tv_default_view missing, id ends
        // as R.id.tv_default_view and the block is left through the third break.
        missingId: {
            id = R.id.filter_view;
            KpiProgressFilterTypeView filterView = rootView.findViewById(id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_default_view;
            TextView tvDefaultView = rootView.findViewById(id);
            if (tvDefaultView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, and this cast is checked only after all three
            // lookups.
            return new ActivityKpiDetailBinding((LinearLayout) rootView, filterView, recyclerView,
                    tvDefaultView);
        }
        // Resolves the id left by the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
