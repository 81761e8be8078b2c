/*
 * Lists station statuses, each with a numeric code, a status text and a hint read from Android
 * string resources, and converts between codes, texts and constants. The constructor arguments
 * read their texts through AppContext when the enum is first used, so the application context must
 * be ready by then. Static arrays and isCheckedStatus expose fixed subsets of the codes.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.AppContext;

public enum GasnerStatus {
    /**
     * UNKNOWN carries no text or hint, and none of the arrays below includes it.
     */
    UNKNOWN(-1, null, null),
    UNCHECKED(1, AppContext.getContext().getString(R.string.gas_status_unchecked), AppContext.getContext().getString(R.string.gas_hint_unchecked)),
    CHECK_REJECT(2, AppContext.getContext().getString(R.string.gas_status_check_reject), AppContext.getContext().getString(R.string.gas_hint_check_reject)),
    CHECK_PASS(3, AppContext.getContext().getString(R.string.gas_status_check_pass), AppContext.getContext().getString(R.string.gas_hint_check_pass)),
    SIGNED(5, AppContext.getContext().getString(R.string.gas_status_signed), AppContext.getContext().getString(R.string.gas_hint_signed)),
    /**
     * NEGOTIATE is declared after SIGNED even though its code is lower, so the arrays list code 5
     * before code 4; the lookups loop over every constant, so this order does not affect them.
     */
    NEGOTIATE(4, AppContext.getContext().getString(R.string.gas_schedule), ""),
    ONLINE(6, AppContext.getContext().getString(R.string.gas_status_online), AppContext.getContext().getString(R.string.gas_hint_online)),
    NON_COOPERATION(7, AppContext.getContext().getString(R.string.gas_status_no_cooperation), ""),
    CONTRACT_TO_BE_AUDITED(8, AppContext.getContext().getString(R.string.gas_status_contract_to_be_audited), AppContext.getContext().getString(R.string.gas_hint_contract_to_be_audited)),
    CONTRACT_NOT_APPROVED(9, AppContext.getContext().getString(R.string.gas_status_contract_not_approved), ""),
    WAIT_ON_LINE(10, AppContext.getContext().getString(R.string.gas_status_wait_on_line), AppContext.getContext().getString(R.string.gas_hint_wait_on_line));

    private int mCode;
    private String mStatus;
    private String mHint;

    private GasnerStatus(int code, String status, String hint) {
        mCode = code;
        mStatus = status;
        mHint = hint;
    }

    /**
     * Holds the same six codes for which isCheckedStatus returns true; keep the two in step when
     * adding a status.
     */
    public static int[] getAllCheckedStatus() {
        return new int[]{
                CHECK_PASS.mCode, SIGNED.mCode, ONLINE.mCode, CONTRACT_TO_BE_AUDITED.mCode,
                CONTRACT_NOT_APPROVED.mCode, WAIT_ON_LINE.mCode
        };
    }

    public static int[] getAllIdStatus() {
        return new int[]{
                UNCHECKED.mCode, CHECK_REJECT.mCode, CHECK_PASS.mCode, SIGNED.mCode,
                NEGOTIATE.mCode, ONLINE.mCode, NON_COOPERATION.mCode, CONTRACT_TO_BE_AUDITED.mCode, CONTRACT_NOT_APPROVED.mCode, WAIT_ON_LINE.mCode
        };
    }

    /**
     * Lists texts in the same order as getAllIdStatus, so index i here names the code at index i
     * there; for example, index 3 holds SIGNED's text for code 5.
     */
    public static String[] getAllStatusStrArray() {
        return new String[]{
                UNCHECKED.mStatus, CHECK_REJECT.mStatus, CHECK_PASS.mStatus, SIGNED.mStatus,
                NEGOTIATE.mStatus, ONLINE.mStatus, NON_COOPERATION.mStatus, CONTRACT_TO_BE_AUDITED.mStatus, CONTRACT_NOT_APPROVED.mStatus,WAIT_ON_LINE.mStatus
        };
    }

    /**
     * Unknown codes map to UNCHECKED, not UNKNOWN: valueOf(99) gives UNCHECKED, while valueOf(-1)
     * matches UNKNOWN itself.
     */
    public static GasnerStatus valueOf(int code) {
        for (GasnerStatus type : values()) {
            if (type.mCode == code) {
                return type;
            }
        }
        return UNCHECKED;
    }

    /**
     * A text that matches no constant, including null, gives UNCHECKED.
     */
    public static GasnerStatus valueOfStatus(String status) {
        for (GasnerStatus type : values()) {
            // UNKNOWN has no status text
            if (type.mStatus != null && type.mStatus.equals(status)) {
                return type;
            }
        }
        return UNCHECKED;
    }

    public static String getAllIds() {
        return IdListUtils.join(new int[]{}, "");
    }

    public int getCode() {
        return mCode;
    }

    public String getHint() {
        return mHint;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * 是否是审核通过的油站状态
     */
    public boolean isCheckedStatus() {
        switch (this) {
            case CHECK_PASS:
            case SIGNED:
            case ONLINE:
            case CONTRACT_TO_BE_AUDITED:
            case CONTRACT_NOT_APPROVED:
            case WAIT_ON_LINE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Compares a raw status code with ONLINE's code 6 without looking up the enum constant.
     */
    public static boolean isOnline(int status) {
        return status == ONLINE.mCode;
    }
}
