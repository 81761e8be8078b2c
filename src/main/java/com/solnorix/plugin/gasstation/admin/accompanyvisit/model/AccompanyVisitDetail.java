/*
 * Holds one accompanied visit as converted by AccompanyDetailRequest.toVisitDetail: the outer
 * fields describe the visit itself, and payVisit, a nested Visit, carries the first detail entry
 * with its labels. Some defaults matter because the converter overwrites them only on non-null
 * input.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.model;

import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;

import java.io.Serializable;
import java.util.List;

public class AccompanyVisitDetail implements Serializable {
    public String parentVisitorName;  //主拜访人
    public String purpose;  //拜访目的
    public String purposeList;  //拜访目的列表
    public boolean willSign;  //是否意向签约
    public String signReason;
    public Visit payVisit;
    public int isValid; //有效性
    /**
     * -1 remains when the server sends no intention.
     */
    public int intention = -1;   //拜访意向
    public GsStatus status = GsStatus.UNKNOWN;
    public String suggestion;
    public String content;
    public long visitStartTime;
    public long visitEndTime;
    public long createTime;
    public Integer willRenewal;
    public String renewalReason;
    public List<String> imgUrlList;

    public static class Visit implements Serializable {
        public Integer stage;
        public int duty;
        public String dutyName;
        public int isKp;
        public String intervieweeName;
        public String intervieweeMobile;
        public int isValid;
        public int intention;
        public long visitStartTime;
        public long visitEndTime;
        public long createTime;
        public String address;
        public String content;
        /**
         * Stays null, not empty, when the source has no labels.
         */
        public List<VisitLabel> visitLabelList;
    }

}
