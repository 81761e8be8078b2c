/*
 * Binds view_city_select, whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate attaches the layout to parent and then runs bind on
 * parent itself. As a result, the binding's root is that parent and the three views are searched
 * among its descendants. The grid and the two text views are fetched once and kept in final
 * fields.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionsGridView;

/**
 * A view binding for {@code R.layout.view_city_select}.
 */
public final class ViewCitySelectBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever ViewGroup the caller passed, not a view
     * from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RegionsGridView gvCitySelect;

    @NonNull
    public final TextView rbCitys;

    @NonNull
    public final TextView rbProvinces;

    private ViewCitySelectBinding(
            @NonNull View rootView,
            @NonNull RegionsGridView gvCitySelect,
            @NonNull TextView rbCitys,
            @NonNull TextView rbProvinces) {
        this.rootView = rootView;
        this.gvCitySelect = gvCitySelect;
        this.rbCitys = rbCitys;
        this.rbProvinces = rbProvinces;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCitySelectBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is only an annotation; without a parent there is
        // nowhere to put the inflated views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent when parent is non-null, so no addView call
        // is needed here.
        inflater.inflate(R.layout.view_city_select, parent);
        // The inflater returns parent itself when attaching, so binding parent covers the views
        // just added along with any it already held.
        return bind(parent);
    }

    @NonNull
    public static ViewCitySelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // The order of checks decides which missing id is reported: gv_city_select first, then
            // rb_citys, then rb_provinces.
            id = R.id.gv_city_select;
            RegionsGridView gvCitySelect = rootView.findViewById(id);
            if (gvCitySelect == null) {
                break missingId;
            }

            id = R.id.rb_citys;
            TextView rbCitys = rootView.findViewById(id);
            if (rbCitys == null) {
                break missingId;
            }

            id = R.id.rb_provinces;
            TextView rbProvinces = rootView.findViewById(id);
            if (rbProvinces == null) {
                break missingId;
            }

            // No cast is needed, since the root is kept as a plain View.
            return new ViewCitySelectBinding(rootView, gvCitySelect, rbCitys, rbProvinces);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
