/*
 * Serializable record of one gas station's consumption: station name, city, amount as text and a
 * count.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;

public class EntConsumeBean implements Serializable {
    public String gasStationName;// 	加油站名称
    public String gasStationCity;// 	加油站所在城市
    public String payAmount;// 	消费金额
    public int number;// 消费张数
}
