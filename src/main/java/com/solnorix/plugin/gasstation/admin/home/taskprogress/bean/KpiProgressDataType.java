/*
 * Lists the three KPI data scopes, each with a numeric code and a label.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

public enum KpiProgressDataType {
    /**
     * 全部
     */
    ALL(-1,"全部"),
    /**
     * 存量
     */
    STOCK(1,"存量"),
    /**
     * 新签
     */
    NEW_ADD(2,"新签");

    private int mType;
    private String mDesc;

    KpiProgressDataType(int type, String desc) {
        mType = type;
        mDesc = desc;
    }

    /**
     * Returns a new array on each call, ordered ALL, STOCK, NEW_ADD; getAllDesc keeps that order,
     * so index i in both arrays names the same scope.
     */
    public static KpiProgressDataType[] getAll(){
        return new KpiProgressDataType[]{
                ALL,STOCK,NEW_ADD
        };
    }

    public static String[] getAllDesc(){
        return new String[]{
                ALL.mDesc,STOCK.mDesc,NEW_ADD.mDesc
        };
    }

    public String getDesc(){
        return mDesc;
    }

    public int getType(){
        return mType;
    }
}
