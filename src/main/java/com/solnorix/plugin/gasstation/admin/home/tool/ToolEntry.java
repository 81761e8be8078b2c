/*
 * Holds one tool tile's data: icon and label resources, a URL or an activity class name to launch,
 * and an optional permission; a null permission shows the tile to every user.
 */
package com.solnorix.plugin.gasstation.admin.home.tool;

import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;

public class ToolEntry {
    public int iconRes;
    public int nameRes;
    public String url;
    public String activityClass;
    public Permission permission;

    public ToolEntry(int iconRes, int nameRes, String url, String activityClass, Permission permission) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.url = url;
        this.activityClass = activityClass;
        this.permission = permission;
    }

}
