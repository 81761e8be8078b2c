/*
 * Serializable row of an application list with its audit status codes. STATUS_ALL (-1) is not an
 * audit state; the list screens use it as the filter value for 'all'.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import java.io.Serializable;

/**
 * 油品申请列表Item
 */
public class GasBrandApplyListItem implements Serializable {
    /** 审核中 */
    public static final int STATUS_AUDITING = 1;
    /** 已通过 */
    public static final int STATUS_SUCCESS = 2;
    /** 已拒绝 */
    public static final int STATUS_FAIL = 3;
    /** 全部 */
    public static final int STATUS_ALL = -1;

    /**
     * Application record id.
     */
    public long id;

    /**
     * 加油站Id
     */
    public long gasStationId;

    /**
     * 加油站名称
     */
    public String gasStationName;

    /**
     * 地址信息
     */
    public String addressDetail;

    /**
     * 申请类型
     */
    public String applyType;

    /**
     * 提交时间
     */
    public String createTime;

    /**
     * 描述
     */
    public String auditStatusDescribe;

    /**
     * 审核状态 1:审核中 2:审核通过 3:审核不通过
     */
    public int auditStatus;
}
