/*
 * Holds the views of the item_home_order_status layout: a RelativeLayout, three text views and a
 * divider. inflate builds the layout and defers to bind, which resolves the five children in
 * order. bind either returns a holder with all of them set, or throws on the first that is absent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemHomeOrderStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned to a RelativeLayout, so the view with id rl_status must be
     * one, or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as plain View, so any widget carrying id v_divider satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private; bind calls it only after every lookup has returned non-null.
     */
    private ItemHomeOrderStatusBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlStatus, @NonNull TextView tvArrow, @NonNull TextView tvHint,
            @NonNull TextView tvStatus, @NonNull View vDivider) {
        this.rootView = rootView;
        this.rlStatus = rlStatus;
        this.tvArrow = tvArrow;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the branch below; the parent given here only supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.item_home_order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeOrderStatusBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Lookups run rl_status, tv_arrow, tv_hint, tv_status, v_divider; the first null one ends
        // the block and becomes the reported id.
        missingId: {
            id = R.id.rl_status;
            RelativeLayout rlStatus = rootView.findViewById(id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            TextView tvArrow = rootView.findViewById(id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // bind casts the root to LinearLayout, so this layout must have a LinearLayout root.
            return new ItemHomeOrderStatusBinding((LinearLayout) rootView, rlStatus, tvArrow, tvHint,
                    tvStatus, vDivider);
        }
        // The numeric id is turned back into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
