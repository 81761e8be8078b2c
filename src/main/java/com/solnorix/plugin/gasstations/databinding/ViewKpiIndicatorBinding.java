/*
 * Binds view_kpi_indicator, a LinearLayout with two TextViews, tv_kpi_completed and tv_kpi_name.
 * inflate builds the tree and bind resolves both ids once, storing them in final fields for
 * callers to fill in. A layout lacking either id makes bind throw instead of returning a
 * half-filled binding.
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

/**
 * A view binding for {@code R.layout.view_kpi_indicator}.
 */
public final class ViewKpiIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKpiCompleted;

    @NonNull
    public final TextView tvKpiName;

    private ViewKpiIndicatorBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvKpiCompleted,
            @NonNull TextView tvKpiName) {
        this.rootView = rootView;
        this.tvKpiCompleted = tvKpiCompleted;
        this.tvKpiName = tvKpiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKpiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKpiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false, so the return value is this layout's root and parent, if any, only
        // supplies layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_kpi_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKpiIndicatorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // tv_kpi_completed is checked before tv_kpi_name, so if both are missing the message names
        // tv_kpi_completed.
        missingId:
        {
            id = R.id.tv_kpi_completed;
            TextView tvKpiCompleted = rootView.findViewById(id);
            if (tvKpiCompleted == null) {
                break missingId;
            }

            id = R.id.tv_kpi_name;
            TextView tvKpiName = rootView.findViewById(id);
            if (tvKpiName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewKpiIndicatorBinding((LinearLayout) rootView, tvKpiCompleted, tvKpiName);
        }
        // getResourceName maps the int id to a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
