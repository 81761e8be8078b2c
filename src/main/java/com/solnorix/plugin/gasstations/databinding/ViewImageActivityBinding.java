/*
 * Binds view_image_activity, a LinearLayout holding an included header and a PhotoView. bind finds
 * the header's container by id and wraps it in a nested GasHeaderBinding, then finds the
 * PhotoView. The header's own views are therefore reached through homeTitle rather than directly.
 * Both inflate overloads produce the tree and pass it to bind.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import uk.co.senab.photoview.PhotoView;

/**
 * A view binding for {@code R.layout.view_image_activity}.
 */
public final class ViewImageActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included header, built from the view with id home_title.
     */
    @NonNull
    public final GasHeaderBinding homeTitle;

    @NonNull
    public final PhotoView ivImage;

    private ViewImageActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull GasHeaderBinding homeTitle,
            @NonNull PhotoView ivImage) {
        this.rootView = rootView;
        this.homeTitle = homeTitle;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the root stays this layout's LinearLayout. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break leaves id set to the id that was not found; home_title is checked before
        // iv_image.
        missingId:
        {
            id = R.id.home_title;
            View homeTitle = rootView.findViewById(id);
            if (homeTitle == null) {
                break missingId;
            }
            // The header binding is created before iv_image is looked up. If iv_image is missing,
            // that binding is dropped and the exception names iv_image.
            GasHeaderBinding binding_homeTitle = GasHeaderBinding.bind(homeTitle);

            id = R.id.iv_image;
            PhotoView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ViewImageActivityBinding((LinearLayout) rootView, binding_homeTitle, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
