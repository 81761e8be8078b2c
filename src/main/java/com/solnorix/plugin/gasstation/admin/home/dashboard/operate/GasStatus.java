/*
 * Enum of station status filters, each with an integer code and a display label. Static helpers
 * list the labels in declaration order and look up a constant by code or by label, returning null
 * when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

public enum GasStatus {
    ALL(-1, "全部油站"),
    NWE(1, "新上线油站"),
    NONE(0, "非新上线油站");

    private int mCode;

    private String mStatus;

    GasStatus(int code, String status) {
        mCode = code;
        mStatus = status;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Labels follow declaration order with ALL first, so a list position maps back through
     * values().
     */
    public static String[] getStatusNames() {
        String[] strings = new String[GasStatus.values().length];
        for (int i = 0; i < GasStatus.values().length; i++) {
            strings[i] = GasStatus.values()[i].mStatus;
        }

        return strings;
    }

    public static GasStatus valueOf(int code) {
        for (GasStatus status : values()) {
            if (status.mCode == code) {
                return status;
            }
        }
        return null;
    }

    public static GasStatus valueOfStatus(String status) {
        for (GasStatus status1 : values()) {
            if (status1.mStatus.equals(status)) {
                return status1;
            }
        }
        return null;
    }
}
