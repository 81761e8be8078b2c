/*
 * Binds the activity_select_region layout, whose only required child is a RegionsGridView kept
 * beside the LinearLayout root. inflate always goes through bind, so an instance exists only when
 * that grid was found. If the grid is absent, bind throws a NullPointerException carrying the
 * grid's resource name.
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
import com.solnorix.plugin.gasstation.cityselector.llt.view.RegionsGridView;

public final class ActivitySelectRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one child bind looks up. The constructor is private and bind checks this view first, so
     * it is never null on a built instance.
     */
    @NonNull
    public final RegionsGridView rgLltSelectRegion;

    private ActivitySelectRegionBinding(@NonNull LinearLayout rootView,
                                        @NonNull RegionsGridView rgLltSelectRegion) {
        this.rootView = rootView;
        this.rgLltSelectRegion = rgLltSelectRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes inflate return the layout root that bind casts to LinearLayout.
        // Passing attachToParent as true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_select_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.rg_llt_select_region;
            RegionsGridView rgLltSelectRegion = (RegionsGridView) rootView.findViewById(id);
            if (rgLltSelectRegion == null) {
                break missingId;
            }

            // Reached only when the grid exists; a root that is not a LinearLayout throws
            // ClassCastException in this cast.
            return new ActivitySelectRegionBinding((LinearLayout) rootView, rgLltSelectRegion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
