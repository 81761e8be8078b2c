/*
 * Response model holding the gather and sign totals and a per-day breakdown whose dateId is parsed
 * as yyyy-MM-dd for the chart.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.gather;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class GatherStatistic implements Serializable {
    public int gatherGsTotalCount;
    public int signGsTotalCount;
    /**
     * Starts as an empty list, though readers still check it for null.
     */
    public List<DayGatherStatistic> details = new ArrayList<>();

    static class DayGatherStatistic implements Serializable {
        public String dateId;
        public int gatherGsCount;
        public int signGsCount;
    }
}
