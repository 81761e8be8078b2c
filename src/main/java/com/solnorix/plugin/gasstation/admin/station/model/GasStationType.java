/*
 * Enumerates three station kinds, each with a numeric code and a display name, and converts codes
 * or names back into constants. Both lookups fall back to GAS_STATION when nothing matches, so
 * they never return null.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

public enum GasStationType {
    GAS_STATION(1, ""),
    LNG(2, ""),
    GAS_LNG(3, "");

    private int mCode;
    private String mName;

    private GasStationType(int code, String msg) {
        mCode = code;
        mName = msg;
    }

    /**
     * Names are listed in code order 1, 2, 3, so index i holds the name for code i + 1.
     */
    public static String[] getAllTypeStrArray() {
        return new String[]{
                GAS_STATION.mName, LNG.mName, GAS_LNG.mName
        };
    }

    /**
     * For example, valueOf(2) gives LNG, while valueOf(4) matches nothing and gives GAS_STATION.
     */
    public static GasStationType valueOf(int code) {
        for (GasStationType type : values()) {
            if (type.mCode == code) {
                return type;
            }
        }
        return GAS_STATION;
    }

    public static GasStationType valueOfType(String type) {
        for (GasStationType gasStationType : values()) {
            if (gasStationType.mName.equals(type)) {
                return gasStationType;
            }
        }
        return GAS_STATION;
    }


    public int getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

}
