/*
 * Converts review status codes and display texts to enum constants. The texts are read from string
 * resources through AppContext when the enum class is first initialized. AppContext.init must
 * therefore run before first use, as GasStationApplication.onCreate does.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.AppContext;

/**
 * 钱包申请提交状态：
 * 1（待审核）、
 * 2（身份认证中）、
 * 3（认证成功）、
 * 4（认证失败）
 */
public enum WalletApplyReviewStatus {

    /**
     * UNKNOWN carries null text, so valueOfStatus can never return it, and getStatus on it returns
     * null.
     */
    UNKNOWN(-1, null),

    PENDING(1, AppContext.getContext().getString(R.string.gas_vat_pending_status)),

    AUTHENTICATING(2, AppContext.getContext().getString(R.string.authenticating)),

    PASSED(3, AppContext.getContext().getString(R.string.gas_vat_passed_status)),

    UNPASSED(4, AppContext.getContext().getString(R.string.gas_vat_unpassed_status));


    private int mCode;
    private String mStatus;

    WalletApplyReviewStatus(int code, String status) {
        this.mCode = code;
        this.mStatus = status;
    }

    /**
     * 获得所有状态id列表
     *
     * @return id列表字符串
     */
    public static String getAllIds() {
        return IdListUtils.join(new int[]{}, "");
    }

    /**
     * An unmatched code falls back to PENDING, not UNKNOWN; valueOf(7) returns PENDING, while
     * valueOf(-1) returns UNKNOWN.
     */
    public static WalletApplyReviewStatus valueOf(int code) {
        for (WalletApplyReviewStatus status : WalletApplyReviewStatus.values()) {
            if (status.mCode == code) {
                return status;
            }
        }
        return PENDING;
    }

    /**
     * Unmatched or null text likewise returns PENDING.
     */
    public static WalletApplyReviewStatus valueOfStatus(String status) {
        for (WalletApplyReviewStatus value : WalletApplyReviewStatus.values()) {
            // UNKNOWN has no status text
            if (value.mStatus != null && value.mStatus.equals(status)) {
                return value;
            }
        }
        return PENDING;
    }

    public int getCode() {
        return mCode;
    }

    public String getStatus() {
        return mStatus;
    }
}
