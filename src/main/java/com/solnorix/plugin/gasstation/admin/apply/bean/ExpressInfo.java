/*
 * Receiver details for sending material to one station, all set at once through the constructor.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class ExpressInfo implements Serializable {

    public long gasStationId;

    public String receiverName;

    public String receiverMobile;

    public String receiveAddress;

    /**
     * Stores each argument as given, with no checks, so null values pass straight through.
     */
    public ExpressInfo(long gasStationId, String receiverName, String receiverMobile, String receiveAddress) {
        this.gasStationId = gasStationId;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.receiveAddress = receiveAddress;
    }
}
