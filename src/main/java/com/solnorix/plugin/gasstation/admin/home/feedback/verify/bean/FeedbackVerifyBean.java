/*
 * Holds one feedback record from the verification list, along with the string status codes the
 * record is tagged with.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean;

import java.io.Serializable;

public class FeedbackVerifyBean implements Serializable {

    public static final String STATUS_WAIT_VERIFY = "WAIT_VERIFY";
    public static final String STATUS_VERIFY_PASS = "VERIFY_PASS";
    public static final String STATUS_VERIFY_FAILED = "VERIFY_FAILED";
    public static final String STATUS_VERIFY_TIMEOUT = "VERIFY_TIMEOUT";
    public static final String STATUS_WAIT_SEND_COUPON = "WAIT_SEND_COUPON";

    public long gasStationId;
    public String gasStationName;
    public String address;
    public String questionType;
    public String feedbackContent;
    /**
     * receiveTime and verifyTime are longs while timeoutTime is a String, so they need different
     * handling when shown.
     */
    public long receiveTime;
    public String timeoutTime;
    public long verifyTime;
    public String status;
    /**
     * submitVerify sends this value as its id parameter.
     */
    public long id;
}
