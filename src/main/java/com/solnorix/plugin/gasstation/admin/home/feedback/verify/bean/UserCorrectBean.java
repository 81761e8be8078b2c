/*
 * Serializable feedback record: the content, submit and receive times, the driver's remarks, and
 * the audit question and remark.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean;

import java.io.Serializable;

public class UserCorrectBean implements Serializable {
    public String feedbackContent;
    public long submitDate;
    public long receiveTime;
    public String driverRemarks;
    public String auditQuestion;
    public String auditRemark;
}
