/*
 * Holds the views of the item_gs_gather_info_un_gatheded layout as typed fields, so callers reach
 * its five text views without repeated lookups. Both inflate overloads create the layout and pass
 * the root to bind. bind resolves every child once and builds the instance, and it can also be
 * called on a root inflated elsewhere. Every field is final and non-null, because bind never
 * constructs an instance while a view is missing.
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
 * 加油站采集信息 - 未采集的条目
 */
public final class ItemGsGatherInfoUnGathededBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a layout with a different root type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGatherTime;

    @NonNull
    public final TextView tvGatherTimeLabel;

    @NonNull
    public final TextView tvGsName;

    @NonNull
    public final TextView tvGsNameEdit;

    @NonNull
    public final TextView tvGsNameLabel;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument.
     */
    private ItemGsGatherInfoUnGathededBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGatherTime, @NonNull TextView tvGatherTimeLabel,
            @NonNull TextView tvGsName, @NonNull TextView tvGsNameEdit,
            @NonNull TextView tvGsNameLabel) {
        this.rootView = rootView;
        this.tvGatherTime = tvGatherTime;
        this.tvGatherTimeLabel = tvGatherTimeLabel;
        this.tvGsName = tvGsName;
        this.tvGsNameEdit = tvGsNameEdit;
        this.tvGsNameLabel = tvGsNameLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGsGatherInfoUnGathededBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false and, when asked, added to the parent
     * afterwards; passing the parent still lets its layout parameters apply to the root. When
     * attachToParent is true the parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ItemGsGatherInfoUnGathededBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gs_gather_info_un_gatheded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGsGatherInfoUnGathededBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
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

            id = R.id.tv_gs_name;
            TextView tvGsName = rootView.findViewById(id);
            if (tvGsName == null) {
                break missingId;
            }

            id = R.id.tv_gs_name_edit;
            TextView tvGsNameEdit = rootView.findViewById(id);
            if (tvGsNameEdit == null) {
                break missingId;
            }

            id = R.id.tv_gs_name_label;
            TextView tvGsNameLabel = rootView.findViewById(id);
            if (tvGsNameLabel == null) {
                break missingId;
            }

            return new ItemGsGatherInfoUnGathededBinding((LinearLayout) rootView, tvGatherTime,
                    tvGatherTimeLabel, tvGsName, tvGsNameEdit, tvGsNameLabel);
        }
        // id still holds the value assigned just before the break, so the message names the first
        // view not found; a layout lacking only tv_gs_name_edit passes the first three checks and
        // reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
