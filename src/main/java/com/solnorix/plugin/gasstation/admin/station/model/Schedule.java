/*
 * Serializable tracking-plan entry tying a station id to a manager, given as id, account and name,
 * with a reminder message and a creation time.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 设置跟踪计划时间
 */
public class Schedule implements Serializable {
    public long id;
    public long gasStationId;  // 油站id
    public long empId; // 经理
    public String empAccount; // 经理
    public String empName;  // 经理
    public String trackDes;  // 催办信息
    public long  createTime;
}
