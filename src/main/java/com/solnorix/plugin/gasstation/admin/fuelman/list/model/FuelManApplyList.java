/*
 * Data holder for one gas station's batch of staff-creation applications. It carries the station
 * id and name, a creation time, and a list of per-person entries, each with a role code and a
 * processing status.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list.model;

import java.util.ArrayList;
import java.util.List;

public class FuelManApplyList {
    public String gasStationId;
    public String gasStationName;
    public long createTime;
    /**
     * Starts as an empty list, so a newly built instance can be iterated without a null check.
     */
    public List<Apply> details = new ArrayList<>();

    public static final int AUTHORISING = 10;
    public static final int APPROVED = 20;
    public static final int REJECTED = 30;
    public static class Apply {
        public int userType;
        public String userName;
        public String mobile;

        public static final int USER_TYPE_FUEL_MANAGER = 1;
        public static final int USER_TYPE_FUEL_MAN = 0;

        public int status;

        public static final int STATUS_FAIL = 0;
        public static final int STATUS_DEALING = -1;
        public static final int STATUS_SUCCESS = 1;
    }
}
