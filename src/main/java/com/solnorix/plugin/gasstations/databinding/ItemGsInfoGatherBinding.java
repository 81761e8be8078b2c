/*
 * Wraps the item_gs_info_gather layout and exposes its container and its group-name text. inflate
 * creates the layout and delegates to bind, which finds both children or throws, and then builds a
 * holder whose fields never change.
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
 * 加油站采集
 */
public final class ItemGsInfoGatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Because the lookup result is assigned to a LinearLayout, the view with id
     * layout_gs_container must be a LinearLayout, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutGsContainer;

    @NonNull
    public final TextView tvGsGroupName;

    private ItemGsInfoGatherBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutGsContainer, @NonNull TextView tvGsGroupName) {
        this.rootView = rootView;
        this.layoutGsContainer = layoutGsContainer;
        this.tvGsGroupName = tvGsGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGsInfoGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the root element produce no layout
        // parameters until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGsInfoGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gs_info_gather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGsInfoGatherBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The container is checked before the group name, so when both are absent the error
        // reports layout_gs_container.
        missingId: {
            id = R.id.layout_gs_container;
            LinearLayout layoutGsContainer = rootView.findViewById(id);
            if (layoutGsContainer == null) {
                break missingId;
            }

            id = R.id.tv_gs_group_name;
            TextView tvGsGroupName = rootView.findViewById(id);
            if (tvGsGroupName == null) {
                break missingId;
            }

            return new ItemGsInfoGatherBinding((LinearLayout) rootView, layoutGsContainer, tvGsGroupName);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
