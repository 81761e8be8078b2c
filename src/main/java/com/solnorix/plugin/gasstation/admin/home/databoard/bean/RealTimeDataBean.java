/*
 * Real-time KPI lists grouped into user, order, business and gas station sections.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.io.Serializable;
import java.util.List;

public class RealTimeDataBean implements Serializable {

    public List<KPIBean> userData;
    public List<KPIBean> orderData;
    public List<KPIBean> businessData;
    public List<KPIBean> gasStationData;

}
