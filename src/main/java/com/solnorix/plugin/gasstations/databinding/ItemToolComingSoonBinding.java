/*
 * Binds the item_tool_coming_soon layout, whose root is a RelativeLayout, to two plain views with
 * IDs v_line_b and v_line_r. inflate creates the tree and calls bind. bind finds the two views in
 * that order and fails with the name of the first one it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemToolComingSoonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View vLineB;

    @NonNull
    public final View vLineR;

    private ItemToolComingSoonBinding(@NonNull RelativeLayout rootView,
                                      @NonNull View vLineB, @NonNull View vLineR) {
        this.rootView = rootView;
        this.vLineB = vLineB;
        this.vLineR = vLineR;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolComingSoonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the inflater returns the root itself. The explicit
        // addView below performs the attach and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_tool_coming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolComingSoonBinding bind(@NonNull View rootView) {
        int id;
        // If v_line_b is missing, the break happens before v_line_r is tried, so the error names
        // v_line_b even when both are absent.
        missingId: {
            id = R.id.v_line_b;
            View vLineB = rootView.findViewById(id);
            if (vLineB == null) {
                break missingId;
            }

            id = R.id.v_line_r;
            View vLineR = rootView.findViewById(id);
            if (vLineR == null) {
                break missingId;
            }

            // Both lines are found before the root is cast, so a root of another type fails here
            // with ClassCastException rather than a missing-view error.
            return new ItemToolComingSoonBinding((RelativeLayout) rootView, vLineB, vLineR);
        }
        // Only reachable by a break, so id is always the ID of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
