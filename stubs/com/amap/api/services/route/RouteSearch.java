// Stand-in for AMap's RouteSearch: drive routes answer from amap/driveroute.json (a list of paths),
// between the query's two points, on the main looper.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        SearchData.post(new Runnable() {
            @Override
            public void run() {
                List<DrivePath> paths = SearchData.read("driveroute", new TypeToken<List<DrivePath>>() {
                }.getType());
                if (listener != null) {
                    listener.onDriveRouteSearched(paths == null ? null : new DriveRouteResult(query.fromAndTo.from, query.fromAndTo.to, paths),
                            paths != null ? SearchData.SUCCESS : SearchData.NO_DATA);
                }
            }
        });
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, passed-by points, avoid polygons and avoid road are dropped here, unlike the
         * SDK, which routes by them, so every query gets the same paths.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
