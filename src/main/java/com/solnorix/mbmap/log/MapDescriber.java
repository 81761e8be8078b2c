/*
 * Static helpers that turn a marker or a coordinate into one-line log text, and write "null" for a
 * missing value.
 */
package com.solnorix.mbmap.log;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;

/**
 * Turns map objects into short text for the map log.
 */
public final class MapDescriber {

    private MapDescriber() {
    }

    public static String describe(IMapMarker marker) {
        return marker == null ? "null" : "marker " + marker.getId() + " " + marker.getObject();
    }

    public static String describe(MBLatLng latLng) {
        // Latitude comes first, for example "30.5,120.25".
        return latLng == null ? "null" : latLng.latitude + "," + latLng.longitude;
    }
}
