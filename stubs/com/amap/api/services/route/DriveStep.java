// Stand-in for AMap's DriveStep: one stretch of a drive route, as its points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private List<LatLonPoint> polyline;

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
