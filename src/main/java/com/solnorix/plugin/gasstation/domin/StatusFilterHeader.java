/*
 * Puts a text view on the right side of a title bar and wraps it in a ChoiceFieldPower offering
 * the audit status options, then forwards each selection to a callback as a StatusItem. Call
 * setupStatusFilter before setOnStatusSelectedListener, because statusSelector is created only in
 * setup.
 */
package com.solnorix.plugin.gasstation.domin;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.domin.bean.ApplyAuditStatus;
import com.solnorix.plugincommons.widget.titlebar.WLQQTitleBarWidget;

/**
 * 单据状态筛选
 */
public class StatusFilterHeader {

    private final WLQQTitleBarWidget titleBar;
    /**
     * Stays null until setupStatusFilter runs.
     */
    private ChoiceFieldPower statusSelector;

    public StatusFilterHeader(WLQQTitleBarWidget titleBar) {
        this.titleBar = titleBar;
    }

    public void setupStatusFilter() {
        Context ctx = titleBar.getContext();
        TextView tv = new TextView(ctx);
        tv.setTextColor(ContextCompat.getColor(ctx, R.color.mc2));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.wlqq_third_text_size));
        titleBar.setRightView(tv);
        titleBar.setRightBtnVisibility(View.VISIBLE);

        // The same text view is passed for both view arguments, and the "all" label is passed as
        // the third argument.
        statusSelector = new ChoiceFieldPower(tv, tv, ctx.getString(R.string.gas_all));
        statusSelector.setOptions(ApplyAuditStatus.getStatusList(ctx));
    }

    /**
     * Throws NullPointerException if setupStatusFilter has not run yet, since statusSelector is
     * still null.
     */
    public void setOnStatusSelectedListener(OnStatusSelectedListener listener) {
        statusSelector.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The listener receives whatever getSelectedOption returns, cast to StatusItem;
                // the options set above are all StatusItem.
                listener.onStatusSelected((ApplyAuditStatus.StatusItem) statusSelector.getSelectedOption());
            }
        });
    }

    public interface OnStatusSelectedListener {
        void onStatusSelected(ApplyAuditStatus.StatusItem item);
    }
}
