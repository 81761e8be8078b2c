/*
 * Serializable data holder for one gas station, filled from the not-bound station list and read by
 * the QR code bind call.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.bean;

import java.io.Serializable;

public class StationBean implements Serializable {
    /**
     * 加油站id
     */
    public Long id;
    /**
     * 加油站名称
     */
    public String gasStationName;
    /**
     * 加油站地址
     */
    public String address;

    /**
     * 联系人名称
     */
    public String contactName;

    /**
     * 联系人电话
     */
    public String contactMobile;
}
