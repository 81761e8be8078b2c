package com.beltetia.wllocation;

/**
 * Told of each location fix, or why there is none.
 */
public interface WLLocationListener {
    void onReceiveLocation(WLLocation location);

    void onLocationFailed(int errorCode, String message);
}
