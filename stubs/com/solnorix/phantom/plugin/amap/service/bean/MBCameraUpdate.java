// Stand-in for the host's map plug-in service: a camera move.
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBCameraUpdate {
    private MBLatLng target;

    public static MBCameraUpdate build() {
        return new MBCameraUpdate();
    }

    public MBCameraUpdate setTarget(MBLatLng target) {
        this.target = target;
        return this;
    }
}
