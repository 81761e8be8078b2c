/*
 * Serializable record for a nearby gas station with its address, name, coordinates, region names,
 * grading fields and a status code. isOnline is true only when status equals STATUS_ONLINE (1).
 * tagDesc joins the grading fields into one comma-separated label.
 */
package com.solnorix.plugin.gasstation.model;

import com.solnorix.utils.base.StringUtil;

import java.io.Serializable;

public class NearbyGasInfo implements Serializable {
    /**
     * Values for status. isOnline only tests for STATUS_ONLINE.
     */
    public static final int STATUS_UNCONFIRM = -1;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_GATHERED = 2;
    public String address;

    public String name;

    public double lng;

    public double lat;

    public boolean isOnline() {
        return status == STATUS_ONLINE;
    }

    /**
     * One of {@link #STATUS_UNCONFIRM}, {@link #STATUS_ONLINE}, {@link #STATUS_GATHERED}.
     */
    public int status;

    public String typeAGradingDesc;

    public String targetGsGradingDesc;

    public Long gsLv;

    public boolean exclusiveRule;

    public String id;

    public String cityName;

    public String provinceName;

    public String adName;

    /**
     * Non-empty grading texts and gsLv are each followed by a comma, and the 5km text chosen by
     * exclusiveRule always comes last, so the result never ends with a comma. For example, "A", an
     * empty target grading, gsLv 3 and exclusiveRule true give "A,3级,5km无在线站".
     */
    public String tagDesc() {
        StringBuilder sb = new StringBuilder();

        if (StringUtil.isNotEmpty(typeAGradingDesc)) {
            sb.append(typeAGradingDesc).append(",");
        }

        if (StringUtil.isNotEmpty(targetGsGradingDesc)) {
            sb.append(targetGsGradingDesc).append(",");
        }

        if (gsLv != null) {
            sb.append(gsLv).append("级,");
        }

        sb.append(exclusiveRule ? "5km无在线站" : "5km有在线站");

        return sb.toString();
    }
}
