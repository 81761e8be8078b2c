/*
 * Wraps the item_gs_visit_gather layout. It finds the same ids as ItemGsInfoGatherGsBinding,
 * except that tv_gs_status takes the place of tv_gs_name_label. inflate creates the layout and
 * passes its root to bind. bind checks each child in turn and returns an instance only when all
 * six are present; otherwise it throws, naming the first absent view.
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
 * 加油站走访采集
 */
public final class ItemGsVisitGatherBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root of any other type fails there with
     * ClassCastException.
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

    /**
     * Resolved from tv_gs_status, the only id here that differs from the sibling gather-item
     * holder.
     */
    @NonNull
    public final TextView tvGsStatus;

    /**
     * Private; reached only through bind once every argument has been checked.
     */
    private ItemGsVisitGatherBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGatherTime, @NonNull TextView tvGatherTimeLabel,
            @NonNull TextView tvGsAddress, @NonNull TextView tvGsAddressLabel,
            @NonNull TextView tvGsName, @NonNull TextView tvGsStatus) {
        this.rootView = rootView;
        this.tvGatherTime = tvGatherTime;
        this.tvGatherTimeLabel = tvGatherTimeLabel;
        this.tvGsAddress = tvGsAddress;
        this.tvGsAddressLabel = tvGsAddressLabel;
        this.tvGsName = tvGsName;
        this.tvGsStatus = tvGsStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGsVisitGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root has no layout parameters until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGsVisitGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the manual addView below runs only on request and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gs_visit_gather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGsVisitGatherBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed check breaks out of this labelled block and skips the return, landing on the
        // throw below; success leaves the block only through the return.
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

            id = R.id.tv_gs_status;
            TextView tvGsStatus = rootView.findViewById(id);
            if (tvGsStatus == null) {
                break missingId;
            }

            return new ItemGsVisitGatherBinding((LinearLayout) rootView, tvGatherTime,
                    tvGatherTimeLabel, tvGsAddress, tvGsAddressLabel, tvGsName, tvGsStatus);
        }
        // Throws NullPointerException with the full resource name of the last id tried; for
        // example, a missing tv_gs_status reports that name, because it is the last id assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
