/*
 * Binds the activity_home layout, a LinearLayout root holding two included entries, each wrapped
 * in an ItemToolEntryBinding. The inflate overloads inflate that layout and pass its root to bind.
 * bind finds rl_gas_map and then rl_gas_station_news, wraps each one, and builds the object only
 * when both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These are nested bindings, not views. The views under rl_gas_map and rl_gas_station_news are
     * reached through ItemToolEntryBinding, and getRoot of this class returns only the outer
     * LinearLayout.
     */
    @NonNull
    public final ItemToolEntryBinding rlGasMap;

    @NonNull
    public final ItemToolEntryBinding rlGasStationNews;

    private ActivityHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ItemToolEntryBinding rlGasMap,
            @NonNull ItemToolEntryBinding rlGasStationNews) {
        this.rootView = rootView;
        this.rlGasMap = rlGasMap;
        this.rlGasStationNews = rlGasStationNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's root as the returned view. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // If rl_gas_map is missing, id stays R.id.rl_gas_map and rl_gas_station_news is never
        // looked up.
        missingId: {
            id = R.id.rl_gas_map;
            View rlGasMap = rootView.findViewById(id);
            if (rlGasMap == null) {
                break missingId;
            }
            ItemToolEntryBinding binding_rlGasMap = ItemToolEntryBinding.bind(rlGasMap);

            id = R.id.rl_gas_station_news;
            View rlGasStationNews = rootView.findViewById(id);
            if (rlGasStationNews == null) {
                break missingId;
            }
            ItemToolEntryBinding binding_rlGasStationNews = ItemToolEntryBinding.bind(rlGasStationNews);

            // The LinearLayout cast runs last, so a root of another type fails with
            // ClassCastException only after both entries were found and wrapped.
            return new ActivityHomeBinding((LinearLayout) rootView, binding_rlGasMap,
                    binding_rlGasStationNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
