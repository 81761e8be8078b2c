package com.solnorix.map.utils;

import android.app.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

/**
 * Distances and driving routes between points.
 */
public final class WLLocationUtils {
    private static final double EARTH_RADIUS_METERS = 6378137.0;

    private WLLocationUtils() {
    }

    /**
     * @return the great-circle distance in meters between two points given in degrees
     */
    public static double GetShortDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat1 - radLat2) / 2);
        double b = Math.sin(Math.toRadians(lng1 - lng2) / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b));
    }

    /**
     * Searches the driving route from start to end in the given driving mode; listener gets the
     * result.
     */
    public static void calculateDriveRouteAsyn(Activity activity, LatLonPoint start, LatLonPoint end, int mode,
                                               RouteSearch.OnRouteSearchListener listener) {
        RouteSearch search = new RouteSearch(activity);
        search.setRouteSearchListener(listener);
        search.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(
                new RouteSearch.FromAndTo(start, end), mode, null, null, ""));
    }
}
