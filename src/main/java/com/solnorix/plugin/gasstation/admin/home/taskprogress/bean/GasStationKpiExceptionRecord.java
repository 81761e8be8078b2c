/*
 * Holds one note logged against a KPI exception, with its author's id and name; the creation time
 * is kept as text, not as a numeric timestamp.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

public class GasStationKpiExceptionRecord implements Serializable {

    /**
     * 记录ID
     */
    public long recordId;

    /**
     * 记录内容
     */
    public String recordContent;

    /**
     * 创建人ID
     */
    public long creatorId;

    /**
     * 创建人名字
     */
    public String creatorName;

    /**
     * 创建时间
     */
    public String recordCreateTime;
}
