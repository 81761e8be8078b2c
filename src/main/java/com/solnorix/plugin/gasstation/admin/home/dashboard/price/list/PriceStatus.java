/*
 * Status filter for the price list: each constant pairs the code sent as updateStatus with the
 * display name that the chooser lists and valueOfName maps back.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

public enum PriceStatus {
    ALL(-1, "全部"),
    UPDATED(1, "已调价"),
    NOTE_UPDATED(0, "未调价");

    private int mCode;
    private String mName;

    PriceStatus(int code, String name) {
        mCode = code;
        mName = name;
    }

    public static PriceStatus valueOf(int code) {
        for (PriceStatus status : values()) {
            if (status.mCode == code) return status;
        }

        // Unknown codes fall back to ALL, as unknown names do in valueOfName.
        return ALL;
    }

    public static PriceStatus valueOfName(String name) {
        for (PriceStatus status : values()) {
            if (status.mName.equals(name)) return status;
        }

        return ALL;
    }

    public static String[] getStatusNames() {
        String[] names = new String[values().length];

        for (int i = 0; i < values().length; i++) {
            names[i] = values()[i].mName;
        }

        return names;
    }

    public int getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }
}
