/*
 * Binds the activity_tracker_modify_apply_choose_stations layout: a LinearLayout root holding a
 * SearchView, a SwipeMenuListView, a select-all CheckBox, a bottom bar and several TextViews,
 * twelve children in all. bind visits them in alphabetical ID order and keeps the current ID in a
 * local, so the first absent one can be named in the thrown NullPointerException. Both inflate
 * overloads end in bind, so every instance has all fields set and none null. Callers then read the
 * public fields directly.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityTrackerModifyApplyChooseStationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared and cast as TextView, not Button, so the btn_submit view in the layout must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnSubmit;

    /**
     * Typed as CheckBox, so its checked state can be read and set through this field without a
     * further cast.
     */
    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final LinearLayout layoutChooseGasStation;

    /**
     * The ID list_view is also used in other bindings in this package. findViewById searches only
     * this root and its descendants, so they do not interfere.
     */
    @NonNull
    public final SwipeMenuListView listView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBd;

    @NonNull
    public final TextView tvChooseCount;

    @NonNull
    public final TextView tvChooseRegion;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTotalStation;

    /**
     * Private, so instances come only from bind, which passes thirteen non-null views in the same
     * order as the parameters.
     */
    private ActivityTrackerModifyApplyChooseStationsBinding(@NonNull LinearLayout rootView,
                                                            @NonNull TextView btnSubmit, @NonNull CheckBox cbAll,
                                                            @NonNull LinearLayout layoutChooseGasStation,
                                                            @NonNull SwipeMenuListView listView,
                                                            @NonNull LinearLayout llBottom,
                                                            @NonNull SearchView searchView, @NonNull TextView tvAdd,
                                                            @NonNull TextView tvBd, @NonNull TextView tvChooseCount,
                                                            @NonNull TextView tvChooseRegion,
                                                            @NonNull TextView tvCount,
                                                            @NonNull TextView tvTotalStation) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAll = cbAll;
        this.layoutChooseGasStation = layoutChooseGasStation;
        this.listView = listView;
        this.llBottom = llBottom;
        this.searchView = searchView;
        this.tvAdd = tvAdd;
        this.tvBd = tvBd;
        this.tvChooseCount = tvChooseCount;
        this.tvChooseRegion = tvChooseRegion;
        this.tvCount = tvCount;
        this.tvTotalStation = tvTotalStation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrackerModifyApplyChooseStationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent with attach set to false, so the root stays detached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackerModifyApplyChooseStationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root, which bind
        // casts. Attaching when attachToParent is true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tracker_modify_apply_choose_stations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackerModifyApplyChooseStationsBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // With twelve lookups, the reported ID depends on order. If tv_add and tv_count are both
        // absent, the break happens at tv_add, and only that name is thrown.
        missingId: {
            id = R.id.btn_submit;
            // A view with this ID that is not a TextView fails in the cast with
            // ClassCastException, before the null check.
            TextView btnSubmit = (TextView) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_all;
            CheckBox cbAll = (CheckBox) rootView.findViewById(id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.layout_choose_gas_station;
            LinearLayout layoutChooseGasStation = (LinearLayout) rootView.findViewById(id);
            if (layoutChooseGasStation == null) {
                break missingId;
            }

            id = R.id.list_view;
            SwipeMenuListView listView = (SwipeMenuListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = (SearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_bd;
            TextView tvBd = (TextView) rootView.findViewById(id);
            if (tvBd == null) {
                break missingId;
            }

            id = R.id.tv_choose_count;
            TextView tvChooseCount = (TextView) rootView.findViewById(id);
            if (tvChooseCount == null) {
                break missingId;
            }

            id = R.id.tv_choose_region;
            TextView tvChooseRegion = (TextView) rootView.findViewById(id);
            if (tvChooseRegion == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_total_station;
            TextView tvTotalStation = (TextView) rootView.findViewById(id);
            if (tvTotalStation == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Eight arguments are
            // TextViews, so swapping two of them would still compile and bind the wrong view to a
            // field.
            return new ActivityTrackerModifyApplyChooseStationsBinding((LinearLayout) rootView, btnSubmit,
                    cbAll, layoutChooseGasStation, listView, llBottom, searchView, tvAdd, tvBd, tvChooseCount,
                    tvChooseRegion, tvCount, tvTotalStation);
        }
        // Only the one ID left in id is turned into a name here, even if later views were also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
