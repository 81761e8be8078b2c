/*
 * One duty field application in a list, moving from an original city to a target city, with
 * remark, applicant, creation time and a string status.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class DutyFieldApplyItem implements Serializable {

    public long id;

    public String originalCityName;

    public String targetCityName;

    public String applyRemark;

    public String applyUserName;

    public long createTime;

    public String status;

    public String bdUserName;
}
