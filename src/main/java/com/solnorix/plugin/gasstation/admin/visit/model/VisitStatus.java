/*
 * Filter choices for visit validity. Each pairs an int code with a localized label read through
 * AppContext when the class loads, and lookups can go by code or by label.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

public enum VisitStatus {
    /**
     * ALL uses -1 so it stays apart from the 0 and 1 flags that VisitRecord.isValid holds.
     */
    ALL(-1, AppContext.getContext().getString(R.string.label_gas_visit_all)),
    VALILD(1, AppContext.getContext().getString(R.string.label_gas_visit_valid)),
    INVALID(0, AppContext.getContext().getString(R.string.label_gas_visit_invalid));


    private int mCode;
    private String mStatus;


    VisitStatus(int code, String status) {
        this.mCode = code;
        this.mStatus = status;
    }

    /**
     * Searches by int code and returns null for an unmatched code.
     */
    public static VisitStatus valueOf(int code) {
        for (VisitStatus visitStatus : values()) {
            if (visitStatus.mCode == code)
                return visitStatus;
        }
        return null;
    }

    /**
     * Matches the localized label exactly, so it depends on the current language; it returns null
     * when no label matches.
     */
    public static VisitStatus valueOfStatus(String status) {
        for (VisitStatus visitStatus : values()) {
            if (visitStatus.mStatus.equals(status))
                return visitStatus;
        }
        return null;
    }

    public int getCode() {
        return mCode;
    }
}
