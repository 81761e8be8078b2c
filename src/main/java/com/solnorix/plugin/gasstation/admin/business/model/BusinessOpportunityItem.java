/*
 * Serializable list row for a business opportunity: id, station name, score, a hotData value and a
 * creation time.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class BusinessOpportunityItem implements Serializable {
    public long id;
    public String gasStationName;
    public int score;
    public int hotData;
    public long createTime;
}
