/*
 * Sends a drawn route to the server and shows the gas stations found along it. calculateRoute
 * hands the map points to a background RouteFileTask. The task converts each point with
 * PositionUtil.gcj02_To_Bd09, joins the results as comma-separated text and gzips that text into a
 * file named "points" under the activity's files directory. Back on the main thread, the task
 * passes the file to uploadRoute, which sends it with the oil, trunk-line and range filters. The
 * reply goes to showRoute, and any error or failure goes to showError.
 */
package com.solnorix.plugin.gasstation.promote.map.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugin.gasstation.promote.map.bean.GasMapRouteStationInfo;
import com.solnorix.plugin.gasstation.promote.map.request.RouteStationListRequest;
import com.solnorix.utils.GZipUtils;
import com.solnorix.utils.base.StringUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RoutePresenter extends BasePresenter2<RoutePresenter.RouteView> {

    /**
     * Latest task started by calculateRoute; cancelAll sets this reference to null.
     */
    private RouteFileTask routeTask;

    public interface RouteView extends HasActivity {
        void showRoute(GasMapRouteStationInfo routeStationInfo);

        void showError();
    }

    public RoutePresenter(RouteView view) {
        super(view);
    }

    /**
     * Called from the task's onFileReady after the file is written; returns without sending
     * anything when the view is already gone.
     */
    private void uploadRoute(File route, String oilCode, int trunkLine, Integer routeRange) {
        if (view == null) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("file", "file://" + route.getPath());
        if (StringUtil.isNotEmpty(oilCode)) {
            params.put("oilCode", oilCode);
        }
        // routeRange is always put, even when null, unlike the optional oilCode and trunkLine
        // filters.
        params.put("routeRange", routeRange);
        // -1 means no trunk-line filter, so the key is left out.
        if (-1 != trunkLine) {
            params.put("trunkLine", trunkLine);
        }
        Log.v("RoutePresenter", "file size: " + route.length());
        // A result goes to showRoute; a server error or a transport failure goes to showError.
        startRequest(new RouteStationListRequest(view.getActivity(), params) {
            @Override
            public void onResult(GasMapRouteStationInfo gasMapRouteStationInfo) {
                super.onResult(gasMapRouteStationInfo);
                view.showRoute(gasMapRouteStationInfo);
            }

            @Override
            public void onError(String errno, String errmsg) {
                super.onError(errno, errmsg);
                view.showError();
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.onFailure(status, errorMessage);
                view.showError();
            }
        });
    }

    /**
     * Every call writes to the same "points" path and replaces routeTask. The filters are carried
     * on the task until its upload.
     */
    public void calculateRoute(List<LatLng> points, String oilCode, int trunkLine, Integer routeRange) {
        final String filePath = view.getActivity().getFilesDir().getPath() + File.separator + "points";
        routeTask = new RouteFileTask(filePath);
        // The task is a static class, so it reaches the presenter's view and uploadRoute only
        // through this field.
        routeTask.presenter = this;
        routeTask.oilCode = oilCode;
        routeTask.trunkLine = trunkLine;
        routeTask.routeRange = routeRange;
        routeTask.execute(new PointsParam(points));
    }

    @Override
    public void cancelAll() {
        routeTask = null;
        super.cancelAll();
    }

    private static class PointsParam {
        private final List<LatLng> points;

        PointsParam(List<LatLng> points) {
            this.points = points;
        }
    }

    // Writes the route points as a gzip-compressed file, then uploads it
    private static class RouteFileTask extends AsyncTask<PointsParam, Void, File> {

        private RoutePresenter presenter;
        private String oilCode;
        private Integer routeRange;
        /**
         * -1 means no trunk-line filter and is passed unchanged to uploadRoute.
         */
        private int trunkLine;

        private final String filePath;

        RouteFileTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected File doInBackground(PointsParam... params) {
            List<LatLng> points = params[0].points;
            StringBuilder sb = new StringBuilder();
            for (LatLng point : points) {
                //转坐标系
                WLLatLonPoint destLatLon = PositionUtil.gcj02_To_Bd09(point.latitude, point.longitude);
                // Locale.US makes the decimal separator a dot, so commas only separate values. For
                // example, a latitude of 39.9 and a longitude of 116.4 append
                // "39.900000,116.400000,".
                DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US));
                sb.append(df.format(destLatLon.getLatitude())).append(',').append(df.format(destLatLon.getLongitude())).append(',');
            }
            // Drops the trailing comma; with an empty point list the builder is empty and is left
            // as it is.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // Opening the stream on this path replaces any file left by an earlier route.
            File file = new File(filePath);
            FileOutputStream out = null;
            // On a write error no file is returned and nothing is uploaded.
            try {
                out = new FileOutputStream(file);
                out.write(
                        GZipUtils.compressToByte(sb.toString()));
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // A failure to close is only logged, and the file is still returned and uploaded.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            // onPostExecute runs on the main thread, so the error report and the upload request
            // both start there.
            onFileReady(file);
        }

        protected void onFileReady(File file) {
            super.onPostExecute(file);
            // A null file means the write failed. showError is called only if the view still
            // exists.
            if (file == null) {
                if (presenter.view != null) {
                    presenter.view.showError();
                }
                return;
            }
            presenter.uploadRoute(file, oilCode, trunkLine, routeRange);
        }
    }
}
