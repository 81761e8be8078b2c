/*
 * Maps contract image categories between an integer code and a Chinese display label, with lookups
 * in both directions that fall back to TYPE_OTHER when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.station.config;

public enum ContractImgType {
    TYPE_ALL(-1, "全部"),
    TYPE_NOT_CLASS(0, "未归类"),
    TYPE_PLATFORM(1, "平台合同"),
    TYPE_ADD_CONTRACT(2, "增值税专票合同"),
    TYPE_YYZZ(3, "营业执照"),
    TYPE_JYXK(4, "经营许可证"),
    TYPE_HX_XK(5, "危险化学品许可证"),
    TYPE_KHXK(6, "开户许可证"),
    TYPE_LEGAL_FIRST(7, "法人身份证人像面"),
    TYPE_LEGAL_BACK(8, "法人身份证国徽面"),
    TYPE_SUPPLY(9, "补充协议"),
    EXPRESS_DELIVERY(20, "快递单"),
    TYPE_OTHER(99, "其他");

    private String mName;
    private int mType;

    ContractImgType(int type, String name) {
        this.mName = name;
        this.mType = type;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals type.
     * For example, get(20) returns EXPRESS_DELIVERY, while get(10) matches no constant and returns
     * TYPE_OTHER.
     */
    public static ContractImgType get(int type) {
        ContractImgType[] values = ContractImgType.values();
        for (ContractImgType sex : values) {
            if (sex.mType == type) {
                return sex;
            }
        }
        return TYPE_OTHER;
    }

    /**
     * Calls equals on each stored label, so a null name matches nothing and yields TYPE_OTHER.
     */
    public static ContractImgType get(String name) {
        ContractImgType[] values = ContractImgType.values();
        for (ContractImgType sex : values) {
            if (sex.mName.equals(name)) {
                return sex;
            }
        }

        return TYPE_OTHER;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }
}
