/*
 * Wraps the item_home_order_status_title layout, whose root is a FrameLayout holding an arrow
 * image, a title and a total amount. inflate creates the layout and calls bind. bind resolves all
 * three children, or throws naming the first it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemHomeOrderStatusTitleBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, not LinearLayout as in the other item holders.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Private; every argument has already passed bind's null checks.
     */
    private ItemHomeOrderStatusTitleBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivArrow, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeOrderStatusTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeOrderStatusTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here, and addView below runs only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_home_order_status_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeOrderStatusTitleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            // The id for tv_title is taken from com.lorvonix.lib.permission.R instead of this module's
            // R, so the lookup succeeds only if the title view in the layout carries that same id
            // value.
            id = com.lorvonix.lib.permission.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            return new ItemHomeOrderStatusTitleBinding((FrameLayout) rootView, ivArrow, tvTitle,
                    tvTotalAmount);
        }
        // Reports whichever id was assigned last, including the permission-library id if the title
        // view is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
