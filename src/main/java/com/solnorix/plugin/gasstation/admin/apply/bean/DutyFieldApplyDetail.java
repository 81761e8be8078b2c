/*
 * Detail of one duty field application: its id, target station name, remark and user name.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class DutyFieldApplyDetail implements Serializable {

    public long id;

    public String targetGsName;

    public String applyRemark;

    public String bdUserName;
}
