// Stand-in for the host's map plug-in service: a line on the map.
package com.solnorix.phantom.plugin.amap.service.interfaces;

public interface IMapPolyline {
    String getId();

    void remove();
}
