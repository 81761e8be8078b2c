/*
 * Binds the item_tracker_modify_bd layout, whose root is a CheckableLinearLayout, to a TextView
 * and a CheckBox, and exposes the root twice. The root appears once as getRoot() and once as
 * cllCity. inflate creates the tree and passes it to bind. bind casts the root first, then looks
 * up tv_city_charge and tv_city_name, and throws with the missing view's name if either is absent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.CheckableLinearLayout;

public final class ItemTrackerModifyBdBinding implements ViewBinding {
    @NonNull
    private final CheckableLinearLayout rootView;

    /**
     * Holds the same object as rootView, since bind assigns the cast root to both. Changes made
     * through cllCity therefore affect the root itself.
     */
    @NonNull
    public final CheckableLinearLayout cllCity;

    @NonNull
    public final TextView tvCityCharge;

    @NonNull
    public final CheckBox tvCityName;

    private ItemTrackerModifyBdBinding(@NonNull CheckableLinearLayout rootView,
                                       @NonNull CheckableLinearLayout cllCity,
                                       @NonNull TextView tvCityCharge, @NonNull CheckBox tvCityName) {
        this.rootView = rootView;
        this.cllCity = cllCity;
        this.tvCityCharge = tvCityCharge;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public CheckableLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackerModifyBdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackerModifyBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater returns the root detached. When attachToParent is true, the addView below
        // attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tracker_modify_bd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackerModifyBdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is the city item
            CheckableLinearLayout cllCity = (CheckableLinearLayout) rootView;

            id = R.id.tv_city_charge;
            // Only two lookups remain because cllCity needs none and can never be reported
            // missing. A root of the wrong type fails the earlier cast with ClassCastException
            // before id is assigned.
            TextView tvCityCharge = rootView.findViewById(id);
            if (tvCityCharge == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            // Although named tv, this field is typed CheckBox. The generic findViewById casts at
            // this assignment, so a plain TextView under this ID throws ClassCastException.
            CheckBox tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, but the earlier cast has
            // already guaranteed its type.
            return new ItemTrackerModifyBdBinding((CheckableLinearLayout) rootView, cllCity, tvCityCharge, tvCityName);
        }
        // Reached only through a break, which always follows an assignment to id, so id names one
        // of the two child views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
