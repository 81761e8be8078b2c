/*
 * Holds one merchant entry with its ids, contact number, an optional remark and its KPI progress
 * list; merchantType is meant to carry one of the two type constants declared here, but nothing
 * checks it.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;
import java.util.List;

public class EntityListBean implements Serializable {

    /**
     * 已转现拜访商户=1,
     * “新商户签约”和其他申请 =2
     */
    public static final int TYPE_MERCHANTTYPE_SAVE = 1;
    public static final int TYPE_MERCHANTTYPE_NEW = 2;

    public int entityId;
    public String entityName;
    public String mobileNumber;
    public long targetId;
    public long truckUserId;    
    /**
     * 装箱单申请备注
     */
    public String remark;
    /**
     * kpi数据。
     */
    public List<KpiListBean> kpiList;
    /**
     * 1：已转现拜访商户
     * 2：新商户签约
     */
    public int merchantType;

}
