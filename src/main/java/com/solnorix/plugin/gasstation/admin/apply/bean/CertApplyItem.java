/*
 * One certificate application for an entity, with its time, remark and int status. The status
 * constants are not sequential: pass is 10 and fail is 2.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class CertApplyItem implements Serializable {

    public static final int STATUS_ALL = -1;
    public static final int STATUS_WAIT = 1;
    public static final int STATUS_PASS = 10;
    public static final int STATUS_FAIL = 2;

    public long id;
    public long entityId;
    public String entityName;
    public long applyTime;
    public String remark;
    public String statusText;
    public int status;
}
