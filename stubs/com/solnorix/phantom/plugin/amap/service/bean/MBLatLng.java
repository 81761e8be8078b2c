// Stand-in for the host's map plug-in service: a point on the map.
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBLatLng {
    public final double latitude;
    public final double longitude;

    public MBLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
