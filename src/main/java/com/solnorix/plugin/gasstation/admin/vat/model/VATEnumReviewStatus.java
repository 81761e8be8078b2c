/*
 * Maps numeric review codes and localized status names to four review states. The three named
 * states read their text from AppContext resources when the enum class is first loaded, so the
 * context must be available before any use. Both lookups scan values() in declaration order and
 * fall back to PENDING.
 */
package com.solnorix.plugin.gasstation.admin.vat.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.AppContext;

public enum VATEnumReviewStatus {

    /**
     * 未知
     */
    UNKNOWN(-1, null),

    /**
     * 待审批
     */
    PENDING(1, AppContext.getContext().getString(R.string.gas_vat_pending_status)),

    /**
     * 已通过
     */
    PASSED(2, AppContext.getContext().getString(R.string.gas_vat_passed_status)),

    /**
     * 未通过
     */
    UNPASSED(3, AppContext.getContext().getString(R.string.gas_vat_unpassed_status));

    private int mCode;

    private String mStatus;

    VATEnumReviewStatus(int mCode, String status) {
        this.mCode = mCode;
        this.mStatus = status;
    }

    /**
     * 获取所有状态id拼接成的字符串
     * @return
     */
    public static String getAllIds() {
        return IdListUtils.joinIds(new int[]{}, "");
    }

    /**
     * Unmatched codes fall back to PENDING, e.g. 7 gives PENDING while -1 still gives UNKNOWN.
     */
    public static VATEnumReviewStatus valueOf(int id) {
        for (VATEnumReviewStatus idStatus : VATEnumReviewStatus.values()) {
            if (idStatus.getCode() == id) {
                return idStatus;
            }
        }
        return PENDING;
    }

    /**
     * A null or unmatched name yields PENDING, and UNKNOWN can never match here.
     */
    public static VATEnumReviewStatus valueOfStatus(String status) {
        for (VATEnumReviewStatus idStatus : VATEnumReviewStatus.values()) {
            // UNKNOWN 没有状态名称
            if (idStatus.getStatus() != null && idStatus.getStatus().equals(status)) {
                return idStatus;
            }
        }
        return PENDING;
    }

    /**
     * 获取状态id
     *
     * @return
     */
    public int getCode() {
        return mCode;
    }

    /**
     * 获取状态名称
     *
     * @return
     */
    public String getStatus() {
        return mStatus;
    }
}
