/*
 * Defines the four audit status codes and builds the localized option list that the status filter
 * shows. It also maps a code to its label and picks a text color from a label. All members are
 * static, apart from the nested StatusItem type that pairs a code with its label.
 */
package com.solnorix.plugin.gasstation.domin.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 油站状态获取类
 */
public final class ApplyAuditStatus implements Serializable {
    public static final String STATUS_ALL = "ALL";
    public static final String STATUS_TO_AUDIT = "TO_AUDIT";
    public static final String STATUS_UN_APPROVED = "UN_APPROVED";
    public static final String STATUS_APPROVED = "APPROVED";

    /**
     * Builds a new list on each call, in the fixed order all, to-audit, approved, un-approved.
     */
    public static List<StatusItem> getStatusList(Context ctx) {
        List<ApplyAuditStatus.StatusItem> opts = new ArrayList<>();
        opts.add(new ApplyAuditStatus.StatusItem(STATUS_ALL, ctx.getString(R.string.gas_all)));
        opts.add(new ApplyAuditStatus.StatusItem(STATUS_TO_AUDIT, ctx.getString(R.string.gs_common_to_audit)));
        opts.add(new ApplyAuditStatus.StatusItem(STATUS_APPROVED, ctx.getString(R.string.gs_common_approved)));
        opts.add(new ApplyAuditStatus.StatusItem(STATUS_UN_APPROVED, ctx.getString(R.string.gs_common_un_approved)));
        return opts;
    }

    /**
     * Pairs a status code with its localized label, and display() returns the label for selection
     * widgets.
     */
    public static class StatusItem implements Displayable, Serializable {
        public String status;
        public String statusName;

        public StatusItem(String status, String statusName) {
            this.status = status;
            this.statusName = statusName;
        }

        @Override
        public String display() {
            return statusName;
        }
    }

    /**
     * A switch on a String calls hashCode, so a null status throws NullPointerException. Any
     * unknown code returns the empty string. For example, "APPROVED" returns the
     * gs_common_approved text.
     */
    public static String getStatusText(Context ctx, String status) {
        switch (status) {
            case STATUS_ALL:
                return ctx.getString(R.string.gas_all);
            case STATUS_TO_AUDIT:
                return ctx.getString(R.string.gs_common_to_audit);
            case STATUS_UN_APPROVED:
                return ctx.getString(R.string.gs_common_un_approved);
            case STATUS_APPROVED:
                return ctx.getString(R.string.gs_common_approved);
            default:
                return "";
        }
    }

    /**
     * Compares the displayed label, not the status code. The to-audit label, as from
     * getStatusText(ctx, STATUS_TO_AUDIT), yields color ac1. Any other text, including null,
     * yields mc2.
     */
    public static @ColorInt
    int getToAuditTextColor(Context ctx, String text) {
        int resId = TextUtils.equals(ctx.getString(R.string.gs_common_to_audit), text) ?
                R.color.ac1 : R.color.mc2;
        return ContextCompat.getColor(ctx, resId);
    }

}
