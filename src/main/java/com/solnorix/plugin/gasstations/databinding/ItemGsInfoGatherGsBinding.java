/*
 * Holds the views of the item_gs_info_gather_gs layout: a name, an address and a gather time, each
 * paired with a label view. Both inflate overloads create the layout and hand the root to bind.
 * bind finds the six text views in a fixed order, stops at the first one it cannot find, and
 * otherwise returns an instance whose fields are all non-null.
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
 * 加油站采集 - 加油站
 */
public final class ItemGsInfoGatherGsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the root passed in, so the layout's root must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGatherTime;

    @NonNull
    public final TextView tvGatherTimeLabel;

    @NonNull
    public final TextView tvGsAddress;

    @NonNull
    public final TextView tvGsAddressLabel;

    @NonNull
    public final TextView tvGsName;

    @NonNull
    public final TextView tvGsNameLabel;

    /**
     * Private; only bind calls it, and only after all six lookups have succeeded.
     */
    private ItemGsInfoGatherGsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGatherTime, @NonNull TextView tvGatherTimeLabel,
            @NonNull TextView tvGsAddress, @NonNull TextView tvGsAddressLabel,
            @NonNull TextView tvGsName, @NonNull TextView tvGsNameLabel) {
        this.rootView = rootView;
        this.tvGatherTime = tvGatherTime;
        this.tvGatherTimeLabel = tvGatherTimeLabel;
        this.tvGsAddress = tvGsAddress;
        this.tvGsAddressLabel = tvGsAddressLabel;
        this.tvGsName = tvGsName;
        this.tvGsNameLabel = tvGsNameLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGsInfoGatherGsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGsInfoGatherGsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but not attaching it keeps the parent's layout parameters
        // on the root and leaves adding to the branch below. That branch calls addView on the
        // parent, so attachToParent must be false when the parent is null.
        View root = inflater.inflate(R.layout.item_gs_info_gather_gs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGsInfoGatherGsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The lookup order matters only for the error: if both tv_gs_address and tv_gs_name are
        // missing, tv_gs_address is reported because it is checked first.
        missingId: {
            id = R.id.tv_gather_time;
            TextView tvGatherTime = rootView.findViewById(id);
            if (tvGatherTime == null) {
                break missingId;
            }

            id = R.id.tv_gather_time_label;
            TextView tvGatherTimeLabel = rootView.findViewById(id);
            if (tvGatherTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_gs_address;
            TextView tvGsAddress = rootView.findViewById(id);
            if (tvGsAddress == null) {
                break missingId;
            }

            id = R.id.tv_gs_address_label;
            TextView tvGsAddressLabel = rootView.findViewById(id);
            if (tvGsAddressLabel == null) {
                break missingId;
            }

            id = R.id.tv_gs_name;
            TextView tvGsName = rootView.findViewById(id);
            if (tvGsName == null) {
                break missingId;
            }

            id = R.id.tv_gs_name_label;
            TextView tvGsNameLabel = rootView.findViewById(id);
            if (tvGsNameLabel == null) {
                break missingId;
            }

            return new ItemGsInfoGatherGsBinding((LinearLayout) rootView, tvGatherTime,
                    tvGatherTimeLabel, tvGsAddress, tvGsAddressLabel, tvGsName, tvGsNameLabel);
        }
        // The message carries the full resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
