/*
 * One station in the list bound by OwnGasStationAdapter. There, isNewGs of 1 shows the new badge
 * and createTime is formatted to the minute.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.bean;

import java.io.Serializable;

public class OwnGasStationItem implements Serializable {

    public long id;
    public String gasStationName;
    public String contactName;
    public String contactMobile;
    public String trackUsername;
    public long createTime;
    public String address;
    public String startGrading;
    public String nowGrading;
    public int isNewGs;
    /**
     * 运营状态，对应 OperateStatus 的 code
     */
    public int operateStatus;
}
