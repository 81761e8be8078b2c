/*
 * Binds view_driving_mode, a LinearLayout with four CheckBoxes and a plain View, into typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * every required view once, throws on the first one missing, and then builds the immutable holder.
 * Callers read and set checkbox state through the public fields. The binding attaches no listeners
 * and keeps no state beyond the view references.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_driving_mode}.
 */
public final class ViewDrivingModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAvoidcongestion;

    @NonNull
    public final CheckBox cbHightway;

    @NonNull
    public final CheckBox cbNohightway;

    @NonNull
    public final CheckBox cbSavemoney;

    /**
     * Held as a plain View, so any view type with id v_margin_bottom satisfies bind. Leaving it
     * out of the layout still makes bind throw.
     */
    @NonNull
    public final View vMarginBottom;

    private ViewDrivingModeBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox cbAvoidcongestion,
            @NonNull CheckBox cbHightway,
            @NonNull CheckBox cbNohightway,
            @NonNull CheckBox cbSavemoney,
            @NonNull View vMarginBottom) {
        this.rootView = rootView;
        this.cbAvoidcongestion = cbAvoidcongestion;
        this.cbHightway = cbHightway;
        this.cbNohightway = cbNohightway;
        this.cbSavemoney = cbSavemoney;
        this.vMarginBottom = vMarginBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDrivingModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrivingModeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned root is this layout's LinearLayout and
        // parent only supplies layout params. With attachToParent true and parent null, the
        // addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.view_driving_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrivingModeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found. For example, with both cb_hightway and cb_savemoney missing, the message names
        // cb_hightway because it is checked first.
        missingId:
        {
            id = R.id.cb_avoidcongestion;
            CheckBox cbAvoidcongestion = rootView.findViewById(id);
            if (cbAvoidcongestion == null) {
                break missingId;
            }

            id = R.id.cb_hightway;
            CheckBox cbHightway = rootView.findViewById(id);
            if (cbHightway == null) {
                break missingId;
            }

            id = R.id.cb_nohightway;
            CheckBox cbNohightway = rootView.findViewById(id);
            if (cbNohightway == null) {
                break missingId;
            }

            id = R.id.cb_savemoney;
            CheckBox cbSavemoney = rootView.findViewById(id);
            if (cbSavemoney == null) {
                break missingId;
            }

            id = R.id.v_margin_bottom;
            View vMarginBottom = rootView.findViewById(id);
            if (vMarginBottom == null) {
                break missingId;
            }

            // Runs only when all five views are found. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout, after the lookups have already run.
            return new ViewDrivingModeBinding((LinearLayout) rootView, cbAvoidcongestion, cbHightway,
                    cbNohightway, cbSavemoney, vMarginBottom);
        }
        // Converts the int id to its resource name, so the exception text identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
