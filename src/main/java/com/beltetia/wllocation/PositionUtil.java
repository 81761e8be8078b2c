package com.beltetia.wllocation;

/**
 * Converts coordinates between GCJ-02 (the AMap system) and BD-09 (the system of the host's
 * location and the server's stations).
 */
public final class PositionUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private PositionUtil() {
    }

    public static WLLatLonPoint gcj02_To_Bd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new WLLatLonPoint(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static WLLatLonPoint bd09_To_Gcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new WLLatLonPoint(z * Math.sin(theta), z * Math.cos(theta));
    }
}
