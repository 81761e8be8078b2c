/*
 * Serializable holder for a station's id, name, level and an extra text, carried inside
 * GasStationDetailDTO.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class GasStationAnalyzation implements Serializable {

    //油站编号
    public long gasStationId;
    //油站名称
    public String gasStationName;
    //油站等级
    public int gsLv;
    public String extra;

}
