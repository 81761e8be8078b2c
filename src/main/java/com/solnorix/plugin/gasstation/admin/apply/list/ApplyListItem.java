package com.solnorix.plugin.gasstation.admin.apply.list;

import java.io.Serializable;

/**
 * 加油站信息申请记录列表Item
 */
public class ApplyListItem implements Serializable {
    /**
     * 申请记录ID
     */
    public long id;
    /**
     * 加油站ID
     */
    public long gasStationId;
    /**
     * 加油站名称
     */
    public String gasStationName;
    /**
     * 加油站地址
     */
    public String address;
    /**
     * 申请类型
     */
    public int type;
    /**
     * 申请类型描述
     */
    public String typeName;
    /**
     * 提交时间
     */
    public String submitTime;
    /**
     * 申请状态
     */
    public int status;
    /**
     * 申请状态描述
     */
    public String statusName;
}
