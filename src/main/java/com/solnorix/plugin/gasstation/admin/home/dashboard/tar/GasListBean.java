/*
 * Plain data row for the station detail list: four text fields that GasListAdapter reads directly.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import java.io.Serializable;

public class GasListBean implements Serializable {

    public String gasStationName; // 加油站名称

    public String status; // 加油站状态

    public String feedBack; // 反馈类型

    public String address; // 地址
}
