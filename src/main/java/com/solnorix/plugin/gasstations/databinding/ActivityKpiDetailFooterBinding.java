/*
 * Binds the activity_kpi_detail_footer layout, whose LinearLayout root holds a CustomLineChart and
 * three TextViews found under tv_current_value, tv_date and tv_ring_ratio. inflate inflates the
 * layout detached, adds it to parent when asked, and hands the root to bind. bind searches
 * chart_view first and then the three text ids in that order. Only a root where all four exist
 * yields a binding; the first absent id ends bind with a NullPointerException carrying its
 * resource name.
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
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

/**
 * Built only by bind, since the constructor is private; the four views are fixed for the life of
 * the object.
 */
public final class ActivityKpiDetailFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a CustomLineChart under chart_view; a view of any other class there makes bind fail
     * with ClassCastException at the assignment.
     */
    @NonNull
    public final CustomLineChart chartView;

    @NonNull
    public final TextView tvCurrentValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRingRatio;

    private ActivityKpiDetailFooterBinding(@NonNull LinearLayout rootView,
            @NonNull CustomLineChart chartView, @NonNull TextView tvCurrentValue,
            @NonNull TextView tvDate, @NonNull TextView tvRingRatio) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.tvCurrentValue = tvCurrentValue;
        this.tvDate = tvDate;
        this.tvRingRatio = tvRingRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKpiDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKpiDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent but attaching off, the root gets LayoutParams from parent yet
        // stays detached until the addView below.
        View root = inflater.inflate(R.layout.activity_kpi_detail_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKpiDetailFooterBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // Example: if chart_view and tv_current_value exist but tv_date does not, id is
        // R.id.tv_date at the break and tv_ring_ratio is never searched.
        missingId: {
            id = R.id.chart_view;
            CustomLineChart chartView = rootView.findViewById(id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.tv_current_value;
            TextView tvCurrentValue = rootView.findViewById(id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_ring_ratio;
            TextView tvRingRatio = rootView.findViewById(id);
            if (tvRingRatio == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast of the root to LinearLayout
            // comes last.
            return new ActivityKpiDetailFooterBinding((LinearLayout) rootView, chartView,
                    tvCurrentValue, tvDate, tvRingRatio);
        }
        // Resolves the id into a name of the form package:id/tv_date for the message thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
