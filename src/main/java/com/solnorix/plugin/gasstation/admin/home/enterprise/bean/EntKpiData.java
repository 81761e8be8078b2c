/*
 * Serializable KPI payload for one company: its id, its rank on the big-customer board and its KPI
 * items.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;
import java.util.List;

public class EntKpiData implements Serializable {
    public long companyId;//  企业id
    public int rank;//  企业排名（大客户榜）
    public List<EnterpriseKpiBean> itemList;
    //  企业的消费数据指标列表
}
