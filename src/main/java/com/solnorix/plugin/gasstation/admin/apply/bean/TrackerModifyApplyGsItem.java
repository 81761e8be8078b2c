package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

/**
 * A station with its current tracking user and a flag marking it as selected in a list.
 */
public class TrackerModifyApplyGsItem implements Serializable {

    public long gasStationId;

    public String gasStationName;

    public String trackUserId;

    public String trackUsername;

    public boolean isSelected;
}
