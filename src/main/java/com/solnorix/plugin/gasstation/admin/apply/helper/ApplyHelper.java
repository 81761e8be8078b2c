package com.solnorix.plugin.gasstation.admin.apply.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.apply.details.SuperSubsidyDetail;
import com.solnorix.utils.collections.CollectionsUtil;

/**
 * Shared rendering of the apply forms.
 */
public class ApplyHelper {

    /**
     * Lists each super-subsidy rule name followed by the tip of each of its items; the block is
     * hidden when there is no rule.
     */
    public static void showSuperSubsidyDetail(LinearLayout layout, SuperSubsidyDetail detail) {
        layout.removeAllViews();
        if (detail == null || CollectionsUtil.isEmpty(detail.config)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        for (SuperSubsidyDetail.SuperSubsidyRule rule : detail.config) {
            addLine(layout, rule.ruleName);
            if (rule.items != null) {
                for (SuperSubsidyDetail.SuperSubsidyRuleItem item : rule.items) {
                    addLine(layout, item.generateTip(layout.getContext()));
                }
            }
        }
    }

    private static void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(layout.getContext());
        line.setText(text);
        layout.addView(line);
    }
}
