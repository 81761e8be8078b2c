// Stand-in for AMap's PoiItem: a named place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
