/*
 * Maps role codes (-1, 10, 20, 30) and role names to constants. Both lookups scan values() in
 * declaration order and fall back to ROLE_TYPE_UNKNOWN when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

/**
 * KPI 角色类型
 */
@Deprecated
public enum KpiRoleType {
    ROLE_TYPE_UNKNOWN(-1, "未知"),
    ROLE_TYPE_BIG_AREA(10, "大区经理"),
    ROLE_TYPE_AREA(20, "区域经理"),
    ROLE_TYPE_BD(30, "BD");

    private String mRoleName;
    private int mRoleType;

    KpiRoleType(int roleType, String roleName) {
        this.mRoleName = roleName;
        this.mRoleType = roleType;
    }


    /**
     * 通过类型id获取类型数据
     *
     * @param roleType 角色类型id
     * @return 角色类型
     */
    public static KpiRoleType get(int roleType) {
        for (KpiRoleType type : values()) {
            if (type.mRoleType == roleType) {
                return type;
            }
        }

        // For example, get(25) matches no code and returns ROLE_TYPE_UNKNOWN. get(-1) returns the
        // same constant through a real match.
        return ROLE_TYPE_UNKNOWN;
    }

    /**
     * 通过类型名字获取类型数据
     *
     * @param roleName 角色名称
     * @return 角色类型
     */
    public static KpiRoleType get(String roleName) {
        for (KpiRoleType type : values()) {
            // equals is called on the stored name, so a null roleName fails every comparison and
            // yields ROLE_TYPE_UNKNOWN instead of throwing.
            if (type.mRoleName.equals(roleName)) {
                return type;
            }
        }
        return ROLE_TYPE_UNKNOWN;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public int getRoleType() {
        return mRoleType;
    }
}
