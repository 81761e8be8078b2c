/*
 * Holds one CRM user's identity, role, assigned areas and the menu codes that grant permissions.
 * Permission checks go through hasPermission, which compares a Permission's code with menuCodes.
 * The role helpers compare roleId with the ROLE_ constants.
 */
package com.solnorix.plugin.gasstation.admin.home.userinfo.model;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Crm用户信息
 *
 */

public class CrmUserInfo implements Serializable {
    /**
     * TYPE_ values and ROLE_ values are separate sets: the role helpers below compare only roleId,
     * and roleType has no helper here.
     */
    public static final int TYPE_BD = 1;
    // 管理员
    public static final int TYPE_MANAGER = 2;
    // 未知
    public static final int TYPE_UNKNOWN = 99;

    /**
     * 用户id
     */
    public long id;

    /**
     * 登录名
     */
    public String username;

    /**
     * 真实姓名
     */
    public String realname;

    /**
     * 角色
     */
    public int roleId;

    /**
     * 所负责的地区
     */
    public String zones;

    /**
     * 有权限的菜单code —— 根据它判断是否有某项权限
     */
    public List<String> menuCodes;

    /**
     * userId
     */
    public String userId;

    /**
     * 工号
     */
    public String workNo;

    /**
     *手机号
     */
    public String mobile;

    public List<ZoneInfo> zoneInfos;

    public int roleType;

    public static final int ROLE_BIG_AREA_MANAGER = 12;
    public static final int ROLE_VIRTUAL_MANAGER = 7;
    public static final int ROLE_AREA_MANAGER = 2;
    public static final int ROLE_TYPE_BD = 1;

    /**
     * A null menuCodes list means no permission at all rather than an error. A match needs the
     * exact code string, compared with equals.
     */
    public boolean hasPermission(Permission permission) {
        return menuCodes != null && menuCodes.contains(permission.permission());
    }

    public boolean isBd() {
        return roleId == 1;
    }

    public boolean isBigAreaManager() {
        return roleId == ROLE_BIG_AREA_MANAGER;
    }

    public boolean isVirtualManager() {
        return roleId == ROLE_VIRTUAL_MANAGER;
    }
}
