/*
 * Binds view_listview_head, a LinearLayout carrying an arrow ImageView and a tips TextView. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up both views once
 * and stores them in final fields. The binding changes nothing about the arrow or the text; all
 * state changes go through the public fields.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_listview_head}.
 */
public final class ViewListviewHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final TextView headTipsTextView;

    private ViewListviewHeadBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView headArrowImageView,
            @NonNull TextView headTipsTextView) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headTipsTextView = headTipsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewListviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the header detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewListviewHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false, so the inflater returns this layout's root. addView below
        // attaches it only on request and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_listview_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewListviewHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // head_arrowImageView is checked first; a break leaves id holding whichever id returned
        // null.
        missingId:
        {
            id = R.id.head_arrowImageView;
            ImageView headArrowImageView = rootView.findViewById(id);
            if (headArrowImageView == null) {
                break missingId;
            }

            id = R.id.head_tipsTextView;
            TextView headTipsTextView = rootView.findViewById(id);
            if (headTipsTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ViewListviewHeadBinding((LinearLayout) rootView, headArrowImageView,
                    headTipsTextView);
        }
        // Turns the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
