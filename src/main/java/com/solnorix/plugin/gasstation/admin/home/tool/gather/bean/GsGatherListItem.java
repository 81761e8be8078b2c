/*
 * Grouped station list entry. groupName labels a group, and groupGs holds its stations as GsInfo
 * rows with gathering status and time, IDs, name, address and a main-station flag.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站列表实体
 */
public class GsGatherListItem implements Serializable {

    public String groupName;
    public List<GsInfo> groupGs;

    public static class GsInfo implements Serializable {
        public int gatherStatus; //采集项状态： 0-未采集/1-已采集/2-无需采集
        public long gatherTime; //采集时间

        /**
         * Gson reads the JSON key gsId into this field.
         */
        @SerializedName("gsId")
        public String gsGaodeId;     //加油站高德ID
        public String gsHcbId;      //加油站hcbId
        public String gsName;   //加油站名称
        public int mainGs;      //主副类型 1-主
        public String address;

        public boolean isMainGs() {
            return mainGs == 1;
        }
    }
}
