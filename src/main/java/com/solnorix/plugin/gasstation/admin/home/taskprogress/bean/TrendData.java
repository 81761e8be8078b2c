/*
 * Keys trend data to a gas station by id and name. The nested Trend holds one day or month point
 * with its traffic counts, and DEFAULT marks a missing number.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

/**
 * 含日周月趋势分析通用model
 */
public class TrendData implements Serializable {
    public static final int DEFAULT = -1;
    /**
     * PV and STAY choose which counts apply: gsPv and gsUserStayCount for PV, allUserStayCount for
     * STAY.
     */
    public static final String TYPE_ROAD_TRAFFIC = "PV";
    public static final String TYPE_STAY_TRAFFIC = "STAY";

    public String gasStationId;
    public String gasStationName;  // 油站名称

    public static class Trend implements Serializable {
        public String localType;   // 日期：可取值day和monthId。若为day   Day2Day
        public String monthId;
        public long day;

        public Float gsPv;           // 路过人数for PV
        public Float gsUserStayCount; // 停留人数for PV
        public Float allUserStayCount; // 停留人数for STAY

        /**
         * Treats null and -1 as empty: a Float of -1.0 unboxes and compares equal to DEFAULT,
         * while 0 counts as a real value.
         */
        public static boolean isVoidValue(Float value) {
            return value == null || value == DEFAULT;
        }
    }
}
