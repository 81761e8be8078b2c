/*
 * Summary row of counts for one zone or manager. zoneId, trackUserId and name are passed to the
 * detail page when its row is tapped.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import java.io.Serializable;

public class TotalListBean implements Serializable{

    public long zoneId; //战区id

    public long trackUserId; //客户经理id

    public String name;//地区或客户经理名称

    public int targetGsCount;//目标加油站数量

    public int gatherGsCount;//归集加油站数量

    public int errorGsCount;//异常加油站数量
}
