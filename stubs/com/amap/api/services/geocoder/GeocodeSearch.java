// Stand-in for AMap's GeocodeSearch: place name to point from amap/geocode.json (a list of
// addresses), point to address from amap/regeocode.json (one address), answered on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Both searches ignore the query they are given, unlike the SDK, which sends it to the service, so
 * every call answers with the same file's data.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        SearchData.post(new Runnable() {
            @Override
            public void run() {
                RegeocodeAddress address = SearchData.read("regeocode", RegeocodeAddress.class);
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(address), address != null ? SearchData.SUCCESS : SearchData.NO_DATA);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        SearchData.post(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> addresses = SearchData.read("geocode", new TypeToken<List<GeocodeAddress>>() {
                }.getType());
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(addresses), addresses != null ? SearchData.SUCCESS : SearchData.NO_DATA);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
