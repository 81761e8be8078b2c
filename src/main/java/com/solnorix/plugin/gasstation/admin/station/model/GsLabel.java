/*
 * One station label: its category and label ids, name, operate status text, remark, required flag,
 * countdown time and optional target value.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class GsLabel implements Serializable {

    public long categoryId;
    public long labelId;
    public String name;
    public String operateStatus;
    public String remark;
    // 是否必填
    public boolean notNull;
    public long countDownTime;

    // 目标值
    public Long targetValue;

}
