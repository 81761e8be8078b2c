/*
 * Serializable wrapper holding the list of KPI items that make up one day's overall data.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseAllDataBean implements Serializable {
    public List<EnterpriseKpiBean> itemList;//        那天所有数据  并且拿到每个条目的信息
}
