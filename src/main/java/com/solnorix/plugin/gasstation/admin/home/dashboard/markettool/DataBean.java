/*
 * One gas-station row as returned by both list endpoints. The adapter shows its name, and in
 * market-tool mode it also shows the station total and one child row for each activityList entry.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    /**
     * 加油站名称
     */
    public String gasStationName;

    /**
     * 加油站id
     */
    public long gasStationId;
    /**
     * 月度GMV
     */
    public long gsActivityGmv;
    /**
     * 子活动列表
     */
    public List<Activity> activityList;

    /**
     * 营销工具数据
     */
    public static class Activity implements Serializable {
        /**
         * 营销工具名称
         */
        public String name;
        /**
         * 月度GMV
         */
        public long gmv;
    }
}
