/*
 * Pairs a role type code with the list of ZoneInfo entries that make up a zone tree.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;

import java.io.Serializable;
import java.util.List;

public class TaskProgressZoneInfo implements Serializable{
    public int roleType;
    public List<ZoneInfo> zoneTreeList;
}
