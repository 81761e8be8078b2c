/*
 * One station row of the wait-follow list, as returned in a page of results. It holds identity,
 * status flags, per-grade target prices, labels and distance, plus helpers that read isEnable and
 * isShow.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.bean;

import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;

import java.io.Serializable;
import java.util.List;

public class WaitFollowGsItem implements Serializable {
    public long gasStationId;
    public String gasStationName;
    public int isEnable;
    public int status;
    //高风险加油标签
    public boolean highRiskStatus;
    public List<TargetPrice> targetPriceOutputs;
    public List<GsLabel> labels;
    public double distance;
    /**
     * 是否展示，返回null则认为可以展示
     */
    public Integer isShow;

    public boolean isOnline() {
        return isEnable == 1;
    }

    public boolean isShow() {
        return isShow == null || isShow == 1;
    }
}
