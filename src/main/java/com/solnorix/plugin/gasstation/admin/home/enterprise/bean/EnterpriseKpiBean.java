package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;

/**
 * dailyAmount is shown in day mode and monthlyToDayAmount in month mode; both arrive as strings.
 */
public class EnterpriseKpiBean implements Serializable {
    public String name;//      key name
    public String unit;//     value单位 名称
    public int type;//     key type
    public String dailyAmount;//    日销售额 需要严格讲value转换成0.01保留两位小数     当选择日显示的是这个
    public String monthlyToDayAmount;//    月累计（至当日） 需要严格讲value转换成0.01保留两位小数     当选择月显示的是这个
    public String desc;//      描述 代表的涵义
    /**
     * Boxed Float so an absent rate stays null and can be shown blank instead of as 0.
     */
    public Float compareRate;//    环比增长（同比月增长率）  小于0 是负增长  箭头向下  显示绿色    大于0     箭头向上   显示红色    （日查看不需要显示） 不传显示空
}
