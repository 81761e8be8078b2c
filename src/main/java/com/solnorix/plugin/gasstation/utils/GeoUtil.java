/*
 * Great-circle distance in meters by the haversine formula on a sphere of radius 6378137 m.
 * Arguments come longitude before latitude.
 */
package com.solnorix.plugin.gasstation.utils;

public final class GeoUtil {
    private static final double EARTH_RADIUS = 6378137;

    private static double toRadians(double degree) {
        return degree * Math.PI / 180;
    }

    public static double distanceMeters(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        // Example: a one-degree latitude change along one meridian gives s = 0.017453 rad, about
        // 111,319 m after scaling.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        return s;
    }
}
