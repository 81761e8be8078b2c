/*
 * Binds the activity_submit_online_info layout: a LinearLayout root with cancel and submit Buttons
 * and three FrameLayouts for account, base and service info. The inflate overloads build the tree
 * and hand it to bind, which finds each child by ID. bind stops at the first absent child and
 * throws a NullPointerException carrying that ID's resource name. Otherwise every field is set
 * once in the private constructor and is never null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivitySubmitOnlineInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    /**
     * A container found only by ID; this binding holds the reference and puts nothing inside it.
     */
    @NonNull
    public final FrameLayout flAccountInfo;

    @NonNull
    public final FrameLayout flBaseInfo;

    @NonNull
    public final FrameLayout flServiceInfo;

    private ActivitySubmitOnlineInfoBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button btnCancel, @NonNull Button btnSubmit,
                                            @NonNull FrameLayout flAccountInfo,
                                            @NonNull FrameLayout flBaseInfo,
                                            @NonNull FrameLayout flServiceInfo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.flAccountInfo = flAccountInfo;
        this.flBaseInfo = flBaseInfo;
        this.flServiceInfo = flServiceInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitOnlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitOnlineInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root itself. When attachToParent is true,
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_submit_online_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitOnlineInfoBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // Lookups follow btn_cancel, btn_submit, fl_account_info, fl_base_info, fl_service_info.
        // If both fl_base_info and fl_service_info are absent, id stops at fl_base_info and only
        // that name appears in the error.
        missingId: {
            id = R.id.btn_cancel;
            // If a view with this ID exists but is not a Button, the cast throws
            // ClassCastException instead of the missing-view error.
            Button btnCancel = (Button) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fl_account_info;
            FrameLayout flAccountInfo = (FrameLayout) rootView.findViewById(id);
            if (flAccountInfo == null) {
                break missingId;
            }

            id = R.id.fl_base_info;
            FrameLayout flBaseInfo = (FrameLayout) rootView.findViewById(id);
            if (flBaseInfo == null) {
                break missingId;
            }

            id = R.id.fl_service_info;
            FrameLayout flServiceInfo = (FrameLayout) rootView.findViewById(id);
            if (flServiceInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. The argument order matches the
            // constructor, where the two Buttons and the three FrameLayouts share types.
            return new ActivitySubmitOnlineInfoBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    flAccountInfo, flBaseInfo, flServiceInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
