/*
 * Binds the activity_tracker_switch_selected_stations layout, which has one required child, a
 * SwipeMenuListView, under a LinearLayout root. inflate hands the new tree to bind. bind either
 * returns a binding that holds both views or throws a NullPointerException naming list_view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityTrackerSwitchSelectedStationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the ID list_view within this root only; a built instance never has it null.
     */
    @NonNull
    public final SwipeMenuListView listView;

    private ActivityTrackerSwitchSelectedStationsBinding(@NonNull LinearLayout rootView,
                                                         @NonNull SwipeMenuListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrackerSwitchSelectedStationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is returned detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackerSwitchSelectedStationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root for the cast in bind.
        // Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tracker_switch_selected_stations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackerSwitchSelectedStationsBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.list_view;
            SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // Reached only when list_view was found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityTrackerSwitchSelectedStationsBinding((LinearLayout) rootView,
                    listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
