package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 加油热度
 */
public class GasHotMonthData implements Serializable {

    /**
     * 本加油站当月数据
     */
    @SerializedName("currentGs")
    public List<GasHotEntry> selfData;

    /**
     * 竞争加油站当月数据
     */
    @SerializedName("competitiveGs")
    public List<GasHotEntry> othersData;

}
