/*
 * Binds view_indicator_progress_bar, a RelativeLayout with a ProgressBar and four TextViews, into
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * all five ids in a fixed order and throws with the name of the first one absent. No progress
 * value or text is set here; callers drive the bar and labels through the public fields after
 * binding.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_indicator_progress_bar}.
 */
public final class ViewIndicatorProgressBarBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvDivision;

    @NonNull
    public final TextView tvKpiCompletion;

    @NonNull
    public final TextView tvKpiRatio;

    @NonNull
    public final TextView tvKpiTarget;

    private ViewIndicatorProgressBarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ProgressBar pbProgress,
            @NonNull TextView tvDivision,
            @NonNull TextView tvKpiCompletion,
            @NonNull TextView tvKpiRatio,
            @NonNull TextView tvKpiTarget) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.tvDivision = tvDivision;
        this.tvKpiCompletion = tvKpiCompletion;
        this.tvKpiRatio = tvKpiRatio;
        this.tvKpiTarget = tvKpiTarget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndicatorProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndicatorProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as this layout's RelativeLayout.
        // Attaching is done by hand, so bind always receives that root. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_indicator_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndicatorProgressBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The label lets any failed lookup skip the constructor call and fall through to the error
        // path, with id still holding that lookup's id. pb_progress is checked first and
        // tv_kpi_target last, so with both missing the message names pb_progress.
        missingId:
        {
            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_division;
            TextView tvDivision = rootView.findViewById(id);
            if (tvDivision == null) {
                break missingId;
            }

            id = R.id.tv_kpi_completion;
            TextView tvKpiCompletion = rootView.findViewById(id);
            if (tvKpiCompletion == null) {
                break missingId;
            }

            id = R.id.tv_kpi_ratio;
            TextView tvKpiRatio = rootView.findViewById(id);
            if (tvKpiRatio == null) {
                break missingId;
            }

            id = R.id.tv_kpi_target;
            TextView tvKpiTarget = rootView.findViewById(id);
            if (tvKpiTarget == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ViewIndicatorProgressBarBinding((RelativeLayout) rootView, pbProgress,
                    tvDivision, tvKpiCompletion, tvKpiRatio, tvKpiTarget);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
