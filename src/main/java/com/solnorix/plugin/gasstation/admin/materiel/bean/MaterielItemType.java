/*
 * Ties each concrete material item to its MaterielMainType category code, its numeric item code
 * and a display name. Both get methods scan values() in declaration order and fall back to OTHER
 * when nothing matches, so they never return null. Item codes are unique, so lookup by code finds
 * at most one match.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

/**
 * 物料的具体类型，按一级分类分为标准物料、非标准物料、其他
 */
public enum MaterielItemType {
    STANDARD_POSTER(MaterielMainType.STANDARD.getType(),1,"标准海报"),
    PAYMENT_CARD(MaterielMainType.STANDARD.getType(),12,"支付台卡"),


    X_RACK(MaterielMainType.UN_STANDARD.getType(),11,"展架"),
    KNIFE_FLAG(MaterielMainType.UN_STANDARD.getType(),5,"刀旗"),
    PRINTING(MaterielMainType.UN_STANDARD.getType(),6,"喷绘"),
    BANNER(MaterielMainType.UN_STANDARD.getType(),7,"横幅"),
    BILLBOARD(MaterielMainType.UN_STANDARD.getType(),13,"出入口广告牌"),
    LIGHT_BOX(MaterielMainType.UN_STANDARD.getType(),15,"灯箱片"),
    POSTER(MaterielMainType.UN_STANDARD.getType(),14,"海报"),

    OTHER(MaterielMainType.OTHER.getType(),99,"其他");

    private int mMainType;
    private int mType;
    private String mName;

    MaterielItemType(int mainType, int type, String name) {
        this.mMainType = mainType;
        this.mType = type;
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }

    public int getMainType(){
       return mMainType;
    }


    /**
     * For example, get(14) returns POSTER, and get(2) returns OTHER because no constant carries
     * code 2.
     */
    public static MaterielItemType get(int type) {
        for (MaterielItemType item : values()) {
            if (item.mType == type) {
                return item;
            }
        }
        return OTHER;
    }

    /**
     * The match is exact and case-sensitive through String.equals; a null name matches nothing and
     * gives OTHER.
     */
    public static MaterielItemType get(String name) {
        for (MaterielItemType item : values()) {
            if (item.mName.equals(name)) {
                return item;
            }
        }
        return OTHER;
    }

}
