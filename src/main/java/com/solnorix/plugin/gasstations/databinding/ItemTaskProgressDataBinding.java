/*
 * Binds the item_task_progress_data layout, whose root is a LinearLayout, to two LinearLayout
 * containers, eight text views and one WrapHeightListView. inflate produces the tree and passes it
 * to bind. bind resolves the ten IDs strictly in field order and constructs the binding only when
 * all are present. The local id tracks the current lookup, so the thrown NullPointerException
 * names the first view the layout lacks.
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
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ItemTaskProgressDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTaskProgressRemark;

    @NonNull
    public final LinearLayout llVisitAndCount;

    @NonNull
    public final TextView tvEffectiveSupplyTag;

    @NonNull
    public final TextView tvProgressException;

    @NonNull
    public final TextView tvProgressItemTarget;

    @NonNull
    public final TextView tvProgressName;

    @NonNull
    public final TextView tvTaskProgressOrderCount;

    @NonNull
    public final TextView tvTaskProgressVisitCount;

    @NonNull
    public final TextView tvTaskRemark;

    /**
     * Typed as WrapHeightListView from com.solnorix.plugin.gasstation.widget. The view with ID
     * wlv_progress_analysis in the layout must be that class or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final WrapHeightListView wlvProgressAnalysis;

    private ItemTaskProgressDataBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llTaskProgressRemark,
                                        @NonNull LinearLayout llVisitAndCount,
                                        @NonNull TextView tvEffectiveSupplyTag,
                                        @NonNull TextView tvProgressException,
                                        @NonNull TextView tvProgressItemTarget,
                                        @NonNull TextView tvProgressName,
                                        @NonNull TextView tvTaskProgressOrderCount,
                                        @NonNull TextView tvTaskProgressVisitCount,
                                        @NonNull TextView tvTaskRemark,
                                        @NonNull WrapHeightListView wlvProgressAnalysis) {
        this.rootView = rootView;
        this.llTaskProgressRemark = llTaskProgressRemark;
        this.llVisitAndCount = llVisitAndCount;
        this.tvEffectiveSupplyTag = tvEffectiveSupplyTag;
        this.tvProgressException = tvProgressException;
        this.tvProgressItemTarget = tvProgressItemTarget;
        this.tvProgressName = tvProgressName;
        this.tvTaskProgressOrderCount = tvTaskProgressOrderCount;
        this.tvTaskProgressVisitCount = tvTaskProgressVisitCount;
        this.tvTaskRemark = tvTaskRemark;
        this.wlvProgressAnalysis = wlvProgressAnalysis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskProgressDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskProgressDataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root. Attaching is done
        // separately below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_progress_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskProgressDataBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a forward goto: every null lookup breaks out, skipping the
        // constructor call and landing on the exception code with id set to the failing lookup.
        // For example, if tv_task_remark is missing, the first eight lookups succeed and id holds
        // R.id.tv_task_remark.
        missingId: {
            id = R.id.ll_task_progress_remark;
            // Lookup searches the whole subtree under rootView. If the layout holds two views with
            // this ID, the first one found is the one bound.
            LinearLayout llTaskProgressRemark = rootView.findViewById(id);
            if (llTaskProgressRemark == null) {
                break missingId;
            }

            id = R.id.ll_visit_and_count;
            LinearLayout llVisitAndCount = rootView.findViewById(id);
            if (llVisitAndCount == null) {
                break missingId;
            }

            id = R.id.tv_effective_supply_tag;
            TextView tvEffectiveSupplyTag = rootView.findViewById(id);
            if (tvEffectiveSupplyTag == null) {
                break missingId;
            }

            id = R.id.tv_progress_exception;
            TextView tvProgressException = rootView.findViewById(id);
            if (tvProgressException == null) {
                break missingId;
            }

            id = R.id.tv_progress_item_target;
            TextView tvProgressItemTarget = rootView.findViewById(id);
            if (tvProgressItemTarget == null) {
                break missingId;
            }

            id = R.id.tv_progress_name;
            TextView tvProgressName = rootView.findViewById(id);
            if (tvProgressName == null) {
                break missingId;
            }

            id = R.id.tv_task_progress_order_count;
            TextView tvTaskProgressOrderCount = rootView.findViewById(id);
            if (tvTaskProgressOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_task_progress_visit_count;
            TextView tvTaskProgressVisitCount = rootView.findViewById(id);
            if (tvTaskProgressVisitCount == null) {
                break missingId;
            }

            id = R.id.tv_task_remark;
            TextView tvTaskRemark = rootView.findViewById(id);
            if (tvTaskRemark == null) {
                break missingId;
            }

            // The last lookup in the chain. Reaching it means all nine earlier views exist, so a
            // failure here names only wlv_progress_analysis.
            id = R.id.wlv_progress_analysis;
            WrapHeightListView wlvProgressAnalysis = rootView.findViewById(id);
            if (wlvProgressAnalysis == null) {
                break missingId;
            }

            // The cast of rootView is the final check. A root that is not a LinearLayout throws
            // ClassCastException after every child lookup has succeeded.
            return new ItemTaskProgressDataBinding((LinearLayout) rootView, llTaskProgressRemark, llVisitAndCount,
                    tvEffectiveSupplyTag, tvProgressException, tvProgressItemTarget, tvProgressName,
                    tvTaskProgressOrderCount, tvTaskProgressVisitCount, tvTaskRemark, wlvProgressAnalysis);
        }
        // getResourceName expands the integer ID to its package:type/entry form for the message.
        // The error type is NullPointerException, so catching it is the only way to recover from a
        // layout that lacks a view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
