/*
 * Lists the price audit states, each pairing a numeric status code with a display name taken from
 * string resources.
 */
package com.solnorix.plugin.gasstation.admin.price.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

public enum OilPriceStatus {

    /**
     * The names are read through AppContext when the enum class first initializes. A context must
     * be available by then, and the text stays in the language active at that moment.
     */
    UNKNOWN(-1, AppContext.getContext().getString(R.string.unknown)),
    /** 初始状态 新增, 直接审核 */
    UNCHECKED(10, AppContext.getContext().getString(R.string.gas_oil_status_unchecked)),

    /** 成功 */
    PASSED(30, AppContext.getContext().getString(R.string.gas_oil_status_passed)),

    REJECT(80, AppContext.getContext().getString(R.string.gas_oil_status_reject));

    private final int mStatus;
    private final String mStatusName;

    OilPriceStatus(int status, String statusName) {
        mStatus = status;
        mStatusName = statusName;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getStatusName() {
        return mStatusName;
    }
}
