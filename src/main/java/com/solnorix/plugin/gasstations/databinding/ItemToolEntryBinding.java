/*
 * Binds the item_tool_entry layout, whose root is a RelativeLayout, to an ImageView, a TextView
 * and the two views v_line_b and v_line_r. inflate builds the tree and passes it on. bind resolves
 * iv_icon, tv_name, v_line_b and v_line_r in that order and builds the binding only once all are
 * found. The shared local id carries the failing ID to the error path.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemToolEntryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vLineB;

    @NonNull
    public final View vLineR;

    private ItemToolEntryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
                                 @NonNull TextView tvName, @NonNull View vLineB, @NonNull View vLineR) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.vLineB = vLineB;
        this.vLineR = vLineR;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is the layout root. parent, if
        // given, only supplies layout params until the explicit addView runs.
        View root = inflater.inflate(R.layout.item_tool_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits with id pointing at the lookup that failed. If iv_icon is missing,
        // nothing else is looked up and the error names iv_icon.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Assigned to TextView through the generic findViewById. A view with ID tv_name of an
            // unrelated type throws ClassCastException here.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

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

            // The root cast is unchecked by the lookups above. A layout whose root is not a
            // RelativeLayout throws ClassCastException only after all four children were found.
            return new ItemToolEntryBinding((RelativeLayout) rootView, ivIcon, tvName, vLineB, vLineR);
        }
        // getResourceName gives the full resource name of id, so the NullPointerException message
        // identifies the first absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
