/*
 * Asks the host's LocationService, found through the communication service manager, for one fix
 * and reports it to a listener. start sets a flag and makes the call, and onAnswer receives the
 * host's answer. It receives null instead when no service exists or the call throws. onAnswer acts
 * on the first answer after start and drops any that arrive after that answer or after stop. The
 * answer is a JSON envelope whose status 0 means success and whose data string holds a BD-09 fix,
 * which toLocation converts using the option set before start. A successful fix is kept in a
 * static field shared by every instance.
 */
package com.beltetia.wllocation;

import android.content.Context;

import com.solnorix.host.HostService;
import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Locates through the host's LocationService, whose fix is in BD-09: start asks for one fix and
 * reports it to the listener; the last successful fix is kept for getLastSuccessLocation.
 */
public class WLLocationManager {

    /**
     * Static, so a fix from any manager instance replaces it; it starts as an empty WLLocation
     * rather than null.
     */
    private static WLLocation lastSuccessLocation = new WLLocation();

    private WLLocationClientOption option = new WLLocationClientOption();
    private WLLocationListener listener;
    /**
     * Set by start and cleared by stop or by the first answer; onAnswer ignores every answer while
     * it is false.
     */
    private boolean started;

    public WLLocationManager(Context context) {
        this(context, null);
    }

    /**
     * @param provider the locating engine the caller prefers; the host chooses it.
     */
    public WLLocationManager(Context context, String provider) {
    }

    public void setWLLocationClientOption(WLLocationClientOption option) {
        this.option = option;
    }

    public void setWLLocationListener(WLLocationListener listener) {
        this.listener = listener;
    }

    public WLLocation getLastSuccessLocation() {
        return lastSuccessLocation;
    }

    public void start() {
        started = true;
        IService service = CommunicationServiceManager.getService("hostService");
        if (service == null) {
            onAnswer(null);
            return;
        }
        try {
            service.call("hostServiceMethod", "LocationService", 1, "", new HostService.Callback<String>() {
                @Override
                public void onData(String data) {
                    onAnswer(data);
                }
            });
        } catch (Exception e) {
            onAnswer(null);
        }
    }

    public void stop() {
        started = false;
    }

    private void onAnswer(String answer) {
        if (!started) {
            return;
        }
        started = false;
        int status = -1;
        String message = "no location service";
        WLLocation location = null;
        try {
            if (answer != null) {
                JSONObject envelope = new JSONObject(answer);
                status = envelope.optInt("status", -1);
                message = envelope.optString("msg");
                if (status == 0) {
                    location = toLocation(new JSONObject(envelope.getString("data")));
                }
            }
        } catch (JSONException e) {
            message = e.getMessage();
        }
        if (location != null) {
            lastSuccessLocation = location;
        }
        if (listener == null) {
            return;
        }
        if (location != null) {
            listener.onReceiveLocation(location);
        } else {
            // Status 0 with no location means the data failed to parse, so it is reported as -1
            // with the parser's message; with no service or answer, status stays -1 and the
            // message stays "no location service".
            listener.onLocationFailed(status == 0 ? -1 : status, message);
        }
    }

    private WLLocation toLocation(JSONObject fix) throws JSONException {
        double lat = fix.getDouble("lat");
        double lon = fix.getDouble("lon");
        WLLatLonPoint gcj = PositionUtil.bd09_To_Gcj02(lat, lon);
        WLLocation location = new WLLocation();
        location.setLatitudeGCJ02(gcj.getLatitude());
        location.setLongitudeGCJ02(gcj.getLongitude());
        // Only the plain latitude and longitude follow the option's coordinate type; the GCJ-02
        // fields are filled either way.
        boolean bd09 = "bd09ll".equals(option.getCoorType());
        location.setLatitude(bd09 ? lat : gcj.getLatitude());
        location.setLongitude(bd09 ? lon : gcj.getLongitude());
        location.setRefreshTimestamp(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setProvince(fix.optString("province"));
            location.setCity(fix.optString("city"));
            location.setCityCode(fix.optString("code"));
            location.setAddress(fix.optString("formattedAddress"));
        }
        return location;
    }
}
