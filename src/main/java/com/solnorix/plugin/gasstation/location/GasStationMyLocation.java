package com.solnorix.plugin.gasstation.location;

import com.solnorix.plugin.gasstation.region.LocationManager;

/**
 * The plug-in's location service under the name the station lists use.
 */
public class GasStationMyLocation {

    public static LocationManager getInstance() {
        return LocationManager.getInstance();
    }
}
