/*
 * Serializable detail data for one gas station info application: the station's identity, the
 * application status, its application rows and the latest review record.
 */
package com.solnorix.plugin.gasstation.admin.apply.gasinfo.model;

import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyModel;
import com.solnorix.plugin.gasstation.admin.wallet.model.ReviewLogData;

import java.io.Serializable;
import java.util.List;

/**
 * 添加加油站信息申请穿透页面实体
 */
public class GasApplyDetailsModel implements Serializable {
    private static final int APPLY_PAST = 2;
    /**
     * 加油站ID
     */
    public long gasStationId;
    /**
     * 加油站名称
     */
    public String gasStationName;
    /**
     * 申请状态
     */
    public int status;
    /**
     * 申请记录Id
     */
    public long commentId;
    /**
     * 申请记录状态
     */
    public String statusName;
    /**
     * 加油站信息申请数据
     */
    public List<GasApplyModel> models;
    /**
     * 最新审批记录
     */
    public ReviewLogData latestAuditRecord;

    /**
     * Editable for every status except APPLY_PAST (2); for example, status 1 gives true and status
     * 2 gives false.
     */
    public boolean canModify() {
        return status != APPLY_PAST;
    }
}
