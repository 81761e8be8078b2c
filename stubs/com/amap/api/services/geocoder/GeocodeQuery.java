// Stand-in for AMap's GeocodeQuery: a place name to find, in a city; the data folder answers every
// query alike.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    public GeocodeQuery(String locationName, String city) {
    }
}
