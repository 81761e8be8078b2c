/*
 * One archived contract for a station, with receiver details, outgoing and return express company
 * and tracking numbers, its files and an int status. Callers compare status against the constants.
 * The two failure-with-express-back codes are out of order: the plain one is 92 and the fail
 * variant is 91.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;

import java.io.Serializable;
import java.util.List;

public class ContractArchiveItem implements Serializable {

    public static final int STATUS_EXPRESS_BACK = 40;

    public static final int STATUS_FAILED = 90;
    public static final int STATUS_FAILED_WITH_EXPRESS_BACK = 92;
    public static final int STATUS_FAILED_WITH_EXPRESS_BACK_FAIL = 91;


    public int status;

    public long id;

    public long gasStationId;

    public String gasStationName;

    public String receiverName;

    public String receiverMobile;

    public String receiveAddress;

    public String expressDelivery;

    public String expressDeliveryNo;

    public String expressDeliveryBack;

    public String expressDeliveryBackNo;

    public long createTime;

    public String statusText;

    public List<GeneralFileInfo> fileList;
}
