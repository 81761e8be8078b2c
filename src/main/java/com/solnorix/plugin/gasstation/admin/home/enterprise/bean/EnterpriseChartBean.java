/*
 * One serializable chart point: metric name, unit, timestamp, metric type code and a float value.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;

public class EnterpriseChartBean implements Serializable {
    public String name;// 指标名称
    public String unit;// 	单位
    public long dateTime;// 	时间
    public int type;// 	指标类型
    public float value;// 	值
}
