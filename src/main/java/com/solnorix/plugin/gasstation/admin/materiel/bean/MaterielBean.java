/*
 * One row of the materiel list, filled by MaterialByGasStationRequest.toPageResponse and shown by
 * MaterielAdapter. When hasMaterial is false, the time stays null and the numeric material fields
 * stay 0.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;

public class MaterielBean implements Serializable{

    // 加油站ID
    public long gasStationId;
    // 加油站名
    public String gasStationName;
    // 跟进人ID
    public long trackerId;
    // 是否拜访（物料数据）
    public boolean hasMaterial;
    // 更新时间
    public String latestUpdateTime;
    // 是否齐全
    public int isComplete;
    // 不合格数量
    public int disqualificationCnt;
    // 物料ID
    public long materialId;

}
