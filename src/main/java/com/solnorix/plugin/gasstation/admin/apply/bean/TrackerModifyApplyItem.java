/*
 * One tracker change application, with target station name, creation time, remark, user name and
 * string status.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class TrackerModifyApplyItem implements Serializable {

    public long id;

    public String targetGsName;

    public long createTime;

    public String applyRemark;

    public String bdUserName;

    public String status;
}
