/*
 * Binds the item_table_list layout, whose root is a LinearLayout, to typed references for a spacer
 * view, a nested header binding and five text views. inflate builds the view tree and always hands
 * it to bind. bind looks each view up by ID in a fixed order and constructs the binding only when
 * all are found. The local id always holds the ID currently being looked up, which lets the
 * failure path name the first missing view.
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

public final class ItemTableListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View itemSpaceLine;

    /**
     * Holds a binding object rather than a raw view: the value BoardReatimeListHeaderBinding.bind
     * returns for the view with ID item_title_layout.
     */
    @NonNull
    public final BoardReatimeListHeaderBinding itemTitleLayout;

    @NonNull
    public final TextView tvDataType;

    @NonNull
    public final TextView tvKpiContrastRatioS;

    @NonNull
    public final TextView tvKpiContrastValueS;

    @NonNull
    public final TextView tvKpiNameS;

    @NonNull
    public final TextView tvKpiValueS;

    private ItemTableListBinding(@NonNull LinearLayout rootView, @NonNull View itemSpaceLine,
                                 @NonNull BoardReatimeListHeaderBinding itemTitleLayout, @NonNull TextView tvDataType,
                                 @NonNull TextView tvKpiContrastRatioS, @NonNull TextView tvKpiContrastValueS,
                                 @NonNull TextView tvKpiNameS, @NonNull TextView tvKpiValueS) {
        this.rootView = rootView;
        this.itemSpaceLine = itemSpaceLine;
        this.itemTitleLayout = itemTitleLayout;
        this.tvDataType = tvDataType;
        this.tvKpiContrastRatioS = tvKpiContrastRatioS;
        this.tvKpiContrastValueS = tvKpiContrastValueS;
        this.tvKpiNameS = tvKpiNameS;
        this.tvKpiValueS = tvKpiValueS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false so the inflater returns the root itself
        // rather than parent. Attaching is left to the explicit addView, which needs a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.item_table_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view that was not
        // found, skipping the return. Control therefore reaches the exception code only when a
        // view is missing. For example, if only tv_kpi_name_s is absent, the earlier lookups pass
        // and id equals R.id.tv_kpi_name_s at the break.
        missingId: {
            id = R.id.item_space_line;
            View itemSpaceLine = rootView.findViewById(id);
            if (itemSpaceLine == null) {
                break missingId;
            }

            id = R.id.item_title_layout;
            View itemTitleLayout = rootView.findViewById(id);
            if (itemTitleLayout == null) {
                break missingId;
            }
            // The header subtree is passed to the nested binding before tv_data_type is looked up.
            // That call therefore runs even when a later text view turns out to be missing.
            BoardReatimeListHeaderBinding binditemTitleLayout = BoardReatimeListHeaderBinding.bind(itemTitleLayout);

            id = R.id.tv_data_type;
            TextView tvDataType = rootView.findViewById(id);
            if (tvDataType == null) {
                break missingId;
            }

            id = R.id.tv_kpi_contrastRatio_s;
            TextView tvKpiContrastRatioS = rootView.findViewById(id);
            if (tvKpiContrastRatioS == null) {
                break missingId;
            }

            id = R.id.tv_kpi_contrast_value_s;
            TextView tvKpiContrastValueS = rootView.findViewById(id);
            if (tvKpiContrastValueS == null) {
                break missingId;
            }

            id = R.id.tv_kpi_name_s;
            TextView tvKpiNameS = rootView.findViewById(id);
            if (tvKpiNameS == null) {
                break missingId;
            }

            id = R.id.tv_kpi_value_s;
            TextView tvKpiValueS = rootView.findViewById(id);
            if (tvKpiValueS == null) {
                break missingId;
            }

            // The lookups do not check the root's own type. A layout whose root is not a
            // LinearLayout throws ClassCastException here, after every child was found.
            return new ItemTableListBinding((LinearLayout) rootView, itemSpaceLine, binditemTitleLayout, tvDataType,
                    tvKpiContrastRatioS, tvKpiContrastValueS, tvKpiNameS, tvKpiValueS);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message ends in a name such as id/tv_kpi_value_s. The failure surfaces as a
        // NullPointerException, so callers that want to recover must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
