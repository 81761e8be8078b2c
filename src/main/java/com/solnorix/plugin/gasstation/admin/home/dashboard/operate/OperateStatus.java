/*
 * Operate status codes paired with display names, used to fill a picker and to map a picked name
 * back to its code.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

/**
 * 运营状态枚举
 */
public enum OperateStatus {
    ALL(-1, "全部状态"),
    ONLINE(1, "在线"),
    OFFLINE(2, "下线"),
    HIDE(3, "隐藏"),
    ;
    private int mCode;
    private String mStatus;

    OperateStatus(int code, String gasStatus) {
        mCode = code;
        mStatus = gasStatus;
    }

    public static String[] getStatusNames(boolean excludeHide) {
        // Excluding HIDE depends on it being declared last: the last entry is cut off, so true
        // yields the names of ALL, ONLINE and OFFLINE.
        int length = excludeHide ? values().length - 1 : values().length;
        String[] gasStatus = new String[length];
        for (int i = 0; i < length; i++) {
            gasStatus[i] = values()[i].mStatus;
        }
        return gasStatus;
    }

    /**
     * Looks a status up by its code and returns null when nothing matches, for example for code 0.
     */
    public static OperateStatus valueOf(int value) {
        for (OperateStatus status : values()) {
            if (value == status.mCode) {
                return status;
            }
        }
        return null;
    }

    /**
     * Names must match exactly; a null or unknown name gives null.
     */
    public static OperateStatus valueOfStatus(String value) {
        for (OperateStatus status : values()) {
            if (status.mStatus.equals(value)) {
                return status;
            }
        }
        return null;
    }

    public int getCode() {
        return mCode;
    }

    public String getStatus() {
        return mStatus;
    }
}
