/*
 * Binds view_history_city_select, a LinearLayout with three TextViews, tv_city1 to tv_city3, into
 * final fields. inflate turns the layout into views and bind looks up each slot once. The binding
 * adds no logic of its own, so filling or hiding the three slots is left to callers. A missing
 * slot makes bind throw rather than return a partial binding.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * A view binding for {@code R.layout.view_history_city_select}.
 */
public final class ViewHistoryCitySelectBinding implements ViewBinding {
    /**
     * Kept as the concrete LinearLayout, so getRoot can return that type without a cast at call
     * sites.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity1;

    @NonNull
    public final TextView tvCity2;

    @NonNull
    public final TextView tvCity3;

    private ViewHistoryCitySelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCity1,
            @NonNull TextView tvCity2,
            @NonNull TextView tvCity3) {
        this.rootView = rootView;
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvCity3 = tvCity3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHistoryCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHistoryCitySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false, so the inflater returns the layout's own root and parent, if
        // given, only shapes layout params. A true attachToParent with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.view_history_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHistoryCitySelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup. For example, when tv_city2 is absent, the break leaves id
        // equal to R.id.tv_city2 and the message names it.
        missingId:
        {
            id = R.id.tv_city1;
            TextView tvCity1 = rootView.findViewById(id);
            if (tvCity1 == null) {
                break missingId;
            }

            id = R.id.tv_city2;
            TextView tvCity2 = rootView.findViewById(id);
            if (tvCity2 == null) {
                break missingId;
            }

            id = R.id.tv_city3;
            TextView tvCity3 = rootView.findViewById(id);
            if (tvCity3 == null) {
                break missingId;
            }

            // Reached only when all three views are present.
            return new ViewHistoryCitySelectBinding((LinearLayout) rootView, tvCity1, tvCity2, tvCity3);
        }
        // The resource lookup gives the readable id name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
