package com.beltetia.wllocation;

/**
 * How to locate: the coordinate system of a fix's plain latitude/longitude ("bd09ll" for BD-09,
 * anything else for GCJ-02), whether to fill in the address, and the locating mode.
 */
public class WLLocationClientOption {

    public enum WLLocationMode {
        HYBRID
    }

    private String coorType = "";
    private boolean needAddress;
    private WLLocationMode locationMode = WLLocationMode.HYBRID;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setLocationMode(WLLocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
