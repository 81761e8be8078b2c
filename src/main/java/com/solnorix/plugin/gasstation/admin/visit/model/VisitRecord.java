/*
 * Serializable list row for a visit, with the shared intention and accompany code constants.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import java.io.Serializable;

public class VisitRecord implements Serializable {

    /**
     * Intention codes, spaced by 10; IntentionLevel pairs them with localized labels.
     */
    public static final int INTENTION_HIGH = 10;
    public static final int INTENTION_MIDDLE = 20;
    public static final int INTENTION_LOW = 30;
    /**
     * Flag values for yes and no accompaniment.
     */
    public static final int ACCOMPANY_YES = 1;
    public static final int ACCOMPANY_NO = 0;

    public long id;
    public long gasStationId;
    public String gasStationName;
    public long visitStartTime;
    public long visitEndTime;
    public String address;
    public String visitorName;
    public String content;
    public int intention;
    public int hasPayVisit;
    // 是否有效
    public int isValid;
    public long createTime;

    /**
     * Only 1 is valid, the same rule as in VisitDetail.
     */
    public boolean isValidVisit() {
        return isValid == 1;
    }
}
