/*
 * Binds the activity_tracker_modify_apply_detail layout: a LinearLayout root with a submit
 * TextView, a reason EditText, a container for choosing a gas station, and TextViews for the
 * station and the salesman. Callers get it through inflate or bind. bind checks the five children
 * in order and throws a NullPointerException naming the first absent ID. Otherwise it builds an
 * instance whose fields are all non-null.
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

public final class ActivityTrackerModifyApplyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the layout's btn_submit view may be any TextView and not only a
     * Button.
     */
    @NonNull
    public final TextView btnSubmit;

    /**
     * Typed as EditText, so text the user has entered is read directly from this field.
     */
    @NonNull
    public final EditText etReason;

    /**
     * A LinearLayout container that this binding only exposes; it adds no children to it.
     */
    @NonNull
    public final LinearLayout layoutChooseGasStation;

    @NonNull
    public final TextView tvGasStation;

    @NonNull
    public final TextView tvSalesman;

    private ActivityTrackerModifyApplyDetailBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView btnSubmit, @NonNull EditText etReason,
                                                    @NonNull LinearLayout layoutChooseGasStation,
                                                    @NonNull TextView tvGasStation,
                                                    @NonNull TextView tvSalesman) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etReason = etReason;
        this.layoutChooseGasStation = layoutChooseGasStation;
        this.tvGasStation = tvGasStation;
        this.tvSalesman = tvSalesman;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrackerModifyApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackerModifyApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root and not parent. attachToParent
        // set to true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_tracker_modify_apply_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackerModifyApplyDetailBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // The order is btn_submit, et_reason, layout_choose_gas_station, tv_gas_station,
        // tv_salesman. If et_reason and tv_salesman are both absent, only et_reason reaches the
        // message.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = (TextView) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_reason;
            // A view with this ID that is not an EditText throws ClassCastException here instead
            // of the missing-view exception.
            EditText etReason = (EditText) rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.layout_choose_gas_station;
            LinearLayout layoutChooseGasStation = (LinearLayout) rootView.findViewById(id);
            if (layoutChooseGasStation == null) {
                break missingId;
            }

            id = R.id.tv_gas_station;
            TextView tvGasStation = (TextView) rootView.findViewById(id);
            if (tvGasStation == null) {
                break missingId;
            }

            id = R.id.tv_salesman;
            TextView tvSalesman = (TextView) rootView.findViewById(id);
            if (tvSalesman == null) {
                break missingId;
            }

            // The root must be a LinearLayout. tvGasStation and tvSalesman are both TextViews, so
            // their order must match the constructor, or they swap silently.
            return new ActivityTrackerModifyApplyDetailBinding((LinearLayout) rootView, btnSubmit,
                    etReason, layoutChooseGasStation, tvGasStation, tvSalesman);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
