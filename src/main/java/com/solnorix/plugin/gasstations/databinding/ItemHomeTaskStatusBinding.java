/*
 * Holds the item_home_task_status layout's status text and divider. inflate creates the layout and
 * hands the root to bind. bind finds both children and builds the holder, or throws on the first
 * missing one.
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

public final class ItemHomeTaskStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTaskStatus;

    /**
     * Typed as plain View, so any widget with id v_divider satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    private ItemHomeTaskStatusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTaskStatus, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvTaskStatus = tvTaskStatus;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_home_task_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTaskStatusBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // tv_task_status is checked before v_divider, so if both are missing the status text is
        // the one reported.
        missingId: {
            id = R.id.tv_task_status;
            TextView tvTaskStatus = rootView.findViewById(id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // bind casts the root to LinearLayout, so the layout's root must be one.
            return new ItemHomeTaskStatusBinding((LinearLayout) rootView, tvTaskStatus, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
