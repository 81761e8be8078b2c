/*
 * Enumerates the station statuses with their server codes and localized descriptions, and looks
 * them up by code with UNKNOWN as the fallback.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

public enum GsStatus {
    /**
     * UNKNOWN has an empty code and a null description, so an empty string passed to getGsStatus
     * maps here.
     */
    UNKNOWN("", null),
    /**
     * Descriptions are read through AppContext when the enum class is first loaded, so the context
     * must be set before any GsStatus is touched.
     */
    CHECK("CHECK", AppContext.getContext().getString(R.string.gs_status_checked)),
    WAIT_RUN("WAIT_RUN", AppContext.getContext().getString(R.string.gs_status_wait_run)),
    RUN_OFFLINE("RUN_OFFLINE", AppContext.getContext().getString(R.string.gs_status_run_offline)),
    RUN_ONLINE("RUN_ONLINE", AppContext.getContext().getString(R.string.gs_status_run_online)),;

    private String mStatusCode;
    private String mStatusDecs;

    GsStatus(String statusCode, String statusDecs) {
        mStatusCode = statusCode;
        mStatusDecs = statusDecs;
    }

    /**
     * Scans in declaration order and calls equals on value, so value must be non-null. An
     * unmatched code returns UNKNOWN.
     */
    public static GsStatus getGsStatus(String value) {
        for (GsStatus gsStatus : values()) {
            if (value.equals(gsStatus.mStatusCode)) {
                return gsStatus;
            }
        }
        return UNKNOWN;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public String getStatusDecs() {
        return mStatusDecs;
    }
}
