/*
 * Board data categories, each pairing an int code with a Chinese display name. Lookup by code or
 * by name returns UNKNOWN rather than null when nothing matches. getNames lists the names in
 * declaration order and leaves out UNKNOWN.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.util.ArrayList;
import java.util.List;

public enum BoardDataType {

    UNKNOWN(-1, "未知"),
    DRIVER_AND_COMPANY(10, "总体"),
    DRIVER(20, "司机"),
    COMPANY(30, "企业"),
    STATION(40, "油站");


    BoardDataType(int type, String name) {
        mDataType = type;
        mTypeName = name;
    }

    private int mDataType;
    private String mTypeName;

    /**
     * An unmatched code, such as 50, gives UNKNOWN.
     */
    public static BoardDataType get(int dataType) {
        BoardDataType[] values = values();
        for (BoardDataType value : values) {
            if (value.mDataType == dataType) {
                return value;
            }
        }
        return BoardDataType.UNKNOWN;
    }

    /**
     * Matching is exact and case-sensitive; a null name gives UNKNOWN because equals(null) is
     * false.
     */
    public static BoardDataType get(String typeName) {
        BoardDataType[] values = values();
        for (BoardDataType value : values) {
            if (value.mTypeName.equals(typeName)) {
                return value;
            }
        }
        return BoardDataType.UNKNOWN;
    }

    /**
     * Returns four names, so index i corresponds to values()[i + 1]; index 0 is
     * DRIVER_AND_COMPANY's name.
     */
    public static final String[] getNames() {
        List<String> typeNames = new ArrayList<>();
        BoardDataType[] values = values();
        for (BoardDataType value : values) {
            if (value.getType() == BoardDataType.UNKNOWN.getType()) {
                continue;
            }
            typeNames.add(value.getName());
        }
        return typeNames.toArray(new String[typeNames.size()]);
    }

    public String getName() {
        return mTypeName;
    }

    public int getType() {
        return mDataType;
    }
}
