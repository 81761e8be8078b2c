/*
 * Holds an immutable latitude and longitude set once by the constructor; PositionUtil returns each
 * converted pair in one, latitude first, as the constructor takes it.
 */
package com.beltetia.wllocation;

import java.io.Serializable;

/**
 * A latitude/longitude pair.
 */
public class WLLatLonPoint implements Serializable {
    private final double latitude;
    private final double longitude;

    public WLLatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
