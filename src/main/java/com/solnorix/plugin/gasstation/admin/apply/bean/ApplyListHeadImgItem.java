/*
 * One entry in a list of image applications for a station, with an audit status code and a check
 * on whether it may still be modified.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class ApplyListHeadImgItem implements Serializable {

    public static final int APPLY_PAST = 2;

    public long id = -1;

    public int type;

    public String typeName;

    public String applyType;

    public int auditStatus = -1;

    public String auditStatusDescribe;

    public long gasStationId;

    public String gasStationName;

    public String createTime;

    public String addressDetail;

    /**
     * Only auditStatus 2 (APPLY_PAST) blocks modification. The default of -1 and any other code
     * allow it.
     */
    public boolean canModify() {
        return auditStatus != APPLY_PAST;
    }
}
