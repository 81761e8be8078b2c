// Stand-in for AMap's location listener: told of each fix the location client reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
