/*
 * One application record of a station to an activity, with the status code the server reports and
 * an embedded ActivityApplyItem. getStatusList supplies the fixed set of filter choices, each a
 * StatusItem that pairs a status code with a localized label. StatusItem's display returns that
 * label.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityApplyRecordItem implements Serializable {

    public static final String STATUS_ALL = "";

    public static final String STATUS_TO_AUDIT = "TO_AUDIT";

    public static final String STATUS_UN_APPROVED = "UN_APPROVED";

    public static final String STATUS_APPROVED = "APPROVED";

    public static final String STATUS_EXPIRED = "EXPIRED";

    public long id;
    public long gasStationId;
    public String gasStationName;
    public ActivityApplyItem activityOutput;
    public String applyUserName;
    public long createTime;
    public String statusName;
    public String status;
    public boolean canEdit;

    /**
     * Builds a new list on each call, in a fixed order: all, to audit, approved, unapproved,
     * expired. The first entry uses STATUS_ALL as its code.
     */
    public static List<StatusItem> getStatusList(Context context) {
        List<StatusItem> list = new ArrayList<>();
        list.add(new StatusItem(STATUS_ALL, context.getString(R.string.gas_all)));
        list.add(new StatusItem(STATUS_TO_AUDIT, context.getString(R.string.gs_common_to_audit)));
        list.add(new StatusItem(STATUS_APPROVED, context.getString(R.string.gs_common_approved)));
        list.add(new StatusItem(STATUS_UN_APPROVED, context.getString(R.string.gs_common_un_approved)));
        list.add(new StatusItem(STATUS_EXPIRED, context.getString(R.string.gs_common_expried)));
        return list;
    }

    /**
     * True only for TO_AUDIT. Any other status, including null, gives false.
     */
    public boolean isApplying() {
        return STATUS_TO_AUDIT.equals(status);
    }

    /**
     * True only when status equals UN_APPROVED.
     */
    public boolean isUnApply() {
        return STATUS_UN_APPROVED.equals(status);
    }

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
}
