/*
 * Serializable form for adding a visit. It bundles the station id, contact details, start and end
 * times, content, stage name, image URLs, the intention id and the key-person duty.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import java.io.Serializable;
import java.util.List;

public class AddVisitResponse implements Serializable {
    public long gasStationId;
    public String location;
    /**
     * Codes of the items the user checked; the list may be null if nothing was set.
     */
    public List<Long> checkedCodeList;
    public String contactName;
    public String startTime;
    public String contactPhone;
    public String endTime;
    public String visitContent;
    public String visitStageName;
    public List<String> imgUrlList;
    /**
     * Holds an intention code such as VisitRecord.INTENTION_HIGH.
     */
    public int cooperationIntentionId;
    public boolean isKp;
    public String dutyName;
}
