/*
 * Holds one row of the list shown by ReportErrorList; Gson fills each annotated field from the
 * JSON key named in its SerializedName.
 */
package com.solnorix.plugin.gasstation.admin.report.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportErrorItem implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("isValid")
    public int isValid;

    @SerializedName("gasStationName")
    public String gasStationName;

    @SerializedName("visitorName")
    public String visitorName;

    @SerializedName("visitStartTime")
    public String visitStartTime;

    @SerializedName("visitEndTime")
    public String visitEndTime;

    @SerializedName("hasPayVisit")
    public String hasPayVisit;

    @SerializedName("intention")
    public String intention;

    @SerializedName("createTime")
    public String createTime;

    /**
     * Has no SerializedName, so Gson matches it by its own field name, visitorId.
     */
    public long visitorId;
}
