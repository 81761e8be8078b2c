/*
 * Three top-level material categories with codes 10, 20 and 90, each with a display name. Both
 * lookups scan values() and return STANDARD, not OTHER, when nothing matches, so get(0) or an
 * unknown name yields STANDARD.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

public enum MaterielMainType {
    STANDARD(10,"标准物料"),
    UN_STANDARD(20,"非标准物料"),
    OTHER(90,"其他");

    private int mType;
    private String mName;

    MaterielMainType(int type, String name) {
        this.mType = type;
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }


    public static MaterielMainType get(int type) {
        for (MaterielMainType item : values()) {
            if (item.mType == type) {
                return item;
            }
        }
        return STANDARD;
    }

    public static MaterielMainType get(String name) {
        for (MaterielMainType item : values()) {
            if (item.mName.equals(name)) {
                return item;
            }
        }
        return STANDARD;
    }

}
