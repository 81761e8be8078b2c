/*
 * Inside/outside label for trunk-road stations; Gson maps the JSON keys labelId and desc onto
 * typeId and typeName, and the static checks classify a label id.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 干路加油站内外标签  针对油站维护接口
 */
public class TrunkStationType implements Serializable {

    @SerializedName("labelId")
    public int typeId;

    @SerializedName("desc")
    public String typeName;

    // 道路信息
    private static final int ROAD_1 = 4;
    private static final int ROAD_2 = 5;
    private static final int ROAD_3 = 6;
    private static final int ROAD_4 = 7;
    private static final int ROAD_5 = 204;
    private static final int ROAD_6 = 205;

    //道路交叉信息
    private static final int ROAD_7 = 201;

    /**
     * True for exactly seven ids: 4 to 7, 201, 204 and 205. For example, 205 gives true and 200
     * gives false.
     */
    public static boolean isNeedRoadInfo(int typeId){
        return typeId == ROAD_1
                || typeId == ROAD_2
                || typeId == ROAD_3
                || typeId == ROAD_4
                || typeId == ROAD_5
                || typeId == ROAD_6
                || typeId == ROAD_7;
    }

    /**
     * Only 201 counts here, and it is also one of the ids that isNeedRoadInfo accepts.
     */
    public static boolean isCrossRoad(int typeId){
        return typeId == ROAD_7;
    }
}
