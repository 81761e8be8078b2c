/*
 * Serializable row for one competing station: name, exposure total, GMV, average price and
 * distance.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class CompetitiveStationBean implements Serializable {
    //站点名称
    public String gasStationName;
    //曝光总数
    public int exposureTotal;
    //GMV
    public long gmv;
    //均价
    public long avgPrice;
    //距离
    public int distance;
}
