/*
 * Filter choices for accompanied visits. Each pairs a numeric code with a localized label that is
 * read through AppContext when the class loads.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

public enum ValidAccompanyStatus {
    /**
     * ALL uses -1, so it cannot be confused with the 0 and 1 validity flags.
     */
    ALL(-1, AppContext.getContext().getString(R.string.label_gas_accompany_all)),
    VALILD(1, AppContext.getContext().getString(R.string.label_gas_accompany_valid)),
    INVALID(0, AppContext.getContext().getString(R.string.label_gas_accompany_invalid));


    private int mCode;
    private String mStatus;


    ValidAccompanyStatus(int code, String status) {
        this.mCode = code;
        this.mStatus = status;
    }

    /**
     * Overloads the built-in valueOf(String) with a search by int code; an unmatched code such as
     * 2 returns null.
     */
    public static ValidAccompanyStatus valueOf(int code) {
        for (ValidAccompanyStatus accompanyStatus : values()) {
            if (accompanyStatus.mCode == code)
                return accompanyStatus;
        }
        return null;
    }

    /**
     * Compares against the localized label, so the match depends on the current language; it
     * returns null when nothing matches.
     */
    public static ValidAccompanyStatus valueOfStatus(String status) {
        for (ValidAccompanyStatus accompanyStatus : values()) {
            if (accompanyStatus.mStatus.equals(status))
                return accompanyStatus;
        }
        return null;
    }

    public int getCode() {
        return mCode;
    }
}
