/*
 * Maps each feature gate to the menu code string that a CRM user's menuCodes list must contain.
 * CrmUserInfo.hasPermission reads the string through permission(). Each constant carries exactly
 * one code, and no two constants share a code.
 */
package com.solnorix.plugin.gasstation.admin.home.userinfo.model;

public enum Permission {
    //商机采集
    OPPORTUNITY_GATHER("M_OPPORTUNITY_OPT_GATHER"),
    //商机查看
    OPPORTUNITY_VIEW("M_OPPORTUNITY_OPT_VIEW"),
    //加气站采集及查看
    GAS_STATION_GATHER("M_OPPORTUNITY_GAS_GATHER"),
    GAS_STATION_VIEW("M_OPPORTUNITY_GAS_VIEW"),
    //拜访记录
    VISIT_RECORD_ADD("M_OPPORTUNITY_VISIT_ADD"),
    VISIT_RECORD_VIEW("M_OPPORTUNITY_VISIT_VIEW"),
    //同行记录
    ACCOMPANY_RECORD_ADD("M_OPPORTUNITY_ACCOMPANY_ADD"),
    ACCOMPANY_RECORD_VIEW("M_OPPORTUNITY_ACCOMPANY_VIEW"),
    //appdownload
    APP_DOWNLOAD("M_TOOLS_APP_DOWNLOAD"),
    //油价计算
    OIL_PRICE_CALCULATE("M_TOOLS_OIL_PRICE_COUNT"),
    PAY_CODE("M_TOOLS_PAY_CODE"),
    //附近司机
    NEARBY_DRIVERS_VIEW("M_TOOLS_NEARBY_DRIVERS_VIEW"),
    //油客升级
    FUEL_MAN_PROMOTION_APPLY("M_TOOLS_GS_USER_CREATE_APPLY"),
    DASHBOARD_VIEW("M_BOARD_VIEW"),
    //申请中心
    TOOLS_APPLY_CENTER("M_TOOLS_APPLY_CENTER"),
    //申请报单
    OPPORTUNITY_FILING_ADD("M_OPPORTUNITY_FILING_ADD"),
    // BD修改城市申请
    M_TOOLS_CITY_OF_BD_MODIFY_APPLY("M_TOOLS_CITY_OF_BD_MODIFY_APPLY"),
    // 油网主修改申请
    M_TOOLS_GS_TRACKER_MODIFY_APPLY("M_TOOLS_GS_TRACKER_MODIFY_APPLY"),
    // 物料申请
    M_TOOLS_MATERIAL_APPLY("M_TOOLS_MATERIAL_APPLY"),
    ;
    /**
     * Set once by the constructor and never reassigned, so a constant's code is fixed.
     */
    private String mPermissionName;

    Permission(String permissionName) {
        mPermissionName = permissionName;
    }

    /**
     * Package-private, so only types in this model package, such as CrmUserInfo, can read the raw
     * code.
     */
    String permission() {
        return mPermissionName;
    }
}
