/*
 * Binds the activity_submit_gather_info layout: a RelativeLayout root holding a bottom
 * LinearLayout, a submit Button, an included header and a RecyclerView. Callers get an instance
 * from either inflate overload, or from bind on a tree that is already inflated. All routes end in
 * bind, which checks the four children in order and wraps the header in a GasHeaderBinding. A
 * missing child stops the method with a NullPointerException naming its ID, so no instance ever
 * holds a null field.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;

public final class ActivitySubmitGatherInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final Button btnSubmit;

    /**
     * The header's own child views are reached through this nested binding, not through fields on
     * this class.
     */
    @NonNull
    public final GasHeaderBinding header;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivitySubmitGatherInfoBinding(@NonNull RelativeLayout rootView,
                                            @NonNull LinearLayout bottom, @NonNull Button btnSubmit,
                                            @NonNull GasHeaderBinding header,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnSubmit = btnSubmit;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitGatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitGatherInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the result is the layout root and not parent. The
        // addView below attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(com.solnorix.phantom.plugin.gasstationadmin.R.layout.activity_submit_gather_info,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitGatherInfoBinding bind(@NonNull View rootView) {
        // The first missing required view breaks out with its ID so the error can name it.
        int id;
        // Each lookup sets id first, so a break leaves it on the missing view. The order is
        // bottom, btn_submit, header, recycler_view, and only the first missing view is reported.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = com.solnorix.phantom.plugin.gasstationadmin.R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = com.solnorix.phantom.plugin.gasstationadmin.R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // This runs before recycler_view is checked, so the header is already bound even if
            // that later lookup fails and the method throws.
            GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

            id = com.solnorix.phantom.plugin.gasstationadmin.R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivitySubmitGatherInfoBinding((RelativeLayout) rootView, bottom, btnSubmit,
                    binding_header, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
