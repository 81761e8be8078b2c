/*
 * Binds view_edittext_count: a LinearLayout containing an EditText, a TextView and a plain View.
 * inflate produces the tree and bind resolves the three ids. bind throws a NullPointerException
 * naming the first id not found. The binding does not connect the EditText to the TextView; any
 * link between typed text and the shown count is set up by callers through the public fields.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_edittext_count}.
 */
public final class ViewEdittextCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvNum;

    /**
     * A plain View reference, so the id only needs to exist; any widget type is accepted.
     */
    @NonNull
    public final View vLine;

    private ViewEdittextCountBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etContent,
            @NonNull TextView tvNum,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvNum = tvNum;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, leaving the root detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns this layout's root, and the manual addView below
        // keeps that root as the bound view even when attaching. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_edittext_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEdittextCountBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in the order etContent, tvNum, vLine. The first null breaks out with id
        // still set to that view's id.
        missingId:
        {
            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ViewEdittextCountBinding((LinearLayout) rootView, etContent, tvNum, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
