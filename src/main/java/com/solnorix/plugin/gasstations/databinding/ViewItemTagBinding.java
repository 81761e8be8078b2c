/*
 * Binds view_item_tag, whose entire layout is a single Button. There are no child lookups. bind
 * casts the given root to Button and uses it for both getRoot and itemLabel, so the two refer to
 * the same object.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_item_tag}.
 */
public final class ViewItemTagBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button itemLabel;

    private ViewItemTagBinding(
            @NonNull Button rootView,
            @NonNull Button itemLabel) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemTagBinding bind(@NonNull View rootView) {
        // Checked explicitly because there is no findViewById call here that would fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is itself the labelled view, so the cast throws ClassCastException if the view
        // passed in is not a Button.
        Button itemLabel = (Button) rootView;

        // itemLabel and rootView are the same Button instance.
        return new ViewItemTagBinding((Button) rootView, itemLabel);
    }
}
