// Stand-in for AMap's RegeocodeQuery: a point to describe, a radius in metres and a coordinate type;
// the data folder answers every query alike.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
