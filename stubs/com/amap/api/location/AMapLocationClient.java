// Stand-in for AMap's location client, a location device: it reports the fix given by the system
// properties gas.location.lat / gas.location.lng (the host stand-in's location), on the main looper,
// once or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(fix());
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    /** The device's fix: the host's location. */
    public static AMapLocation fix() {
        AMapLocation location = new AMapLocation("gps", 0);
        location.setLatitude(Double.parseDouble(System.getProperty("gas.location.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("gas.location.lng", "121.4737")));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
