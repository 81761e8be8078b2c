package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import android.os.Bundle;

/**
 * One dashboard tile: icon, name and tip resources, the activity it opens (by class name) and the
 * extras handed to it.
 */
public class DashboardEntry {
    public int icon;
    public int name;
    public int tip;
    public String className;
    public boolean showTip;
    public Bundle extras;

    public DashboardEntry(int icon, int name, int tip, String className) {
        this(icon, name, tip, className, false, null);
    }

    public DashboardEntry(int icon, int name, int tip, String className, Bundle extras) {
        this(icon, name, tip, className, false, extras);
    }

    public DashboardEntry(int icon, int name, int tip, String className, boolean showTip, Bundle extras) {
        this.icon = icon;
        this.name = name;
        this.tip = tip;
        this.className = className;
        this.showTip = showTip;
        this.extras = extras;
    }
}
