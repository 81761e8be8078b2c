// Stand-in for the host's map plug-in service: a polygon on the map.
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.List;

public interface IMapPolygon {
    String getId();

    List<MBLatLng> getPoints();

    void remove();
}
