// Stand-in for AMap's MapView, a map renderer: a plain view that draws its map's polylines, markers
// (by their icons) and own-location dot around the camera target (Web Mercator at the camera zoom,
// no tiles), shows a marker's info window, and turns taps into marker, polyline and map clicks.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Marker infoMarker;
    private View infoWindow;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, as are onResume, onPause and onSaveInstanceState. Here the map exists
     * from construction and draws without these calls, whereas AMap's MapView needs its host to
     * forward them to create, run and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private double[] world(double latitude, double longitude) {
        double scale = dp(256) * Math.pow(2, map.zoom);
        double sin = Math.sin(Math.toRadians(latitude));
        return new double[]{(longitude + 180) / 360 * scale, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }

    /** The zoom at which bounds fit this view less padding on each side; zoom if the view has no size yet. */
    float fitZoom(LatLngBounds bounds, int padding, float zoom) {
        double[] southwest = world(bounds.southwest.latitude, bounds.southwest.longitude);
        double[] northeast = world(bounds.northeast.latitude, bounds.northeast.longitude);
        double room = Math.min((getWidth() - 2 * padding) / Math.abs(northeast[0] - southwest[0]),
                (getHeight() - 2 * padding) / Math.abs(northeast[1] - southwest[1]));
        return getWidth() > 2 * padding && getHeight() > 2 * padding ? (float) (map.zoom + Math.log(room) / Math.log(2)) : zoom;
    }

    /** Where a position is drawn in this view. */
    public float[] toScreen(LatLng position) {
        double[] center = world(map.target.latitude, map.target.longitude);
        double[] point = world(position.latitude, position.longitude);
        return new float[]{(float) (getWidth() / 2f + point[0] - center[0]), (float) (getHeight() / 2f + point[1] - center[1])};
    }

    /** The position drawn at a point of this view. */
    public LatLng fromScreen(float x, float y) {
        double scale = dp(256) * Math.pow(2, map.zoom);
        double[] center = world(map.target.latitude, map.target.longitude);
        double wx = center[0] + x - getWidth() / 2f;
        double wy = center[1] + y - getHeight() / 2f;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / scale))));
        return new LatLng(latitude, wx / scale * 360 - 180);
    }

    void showInfoWindow(Marker marker, View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoMarker = window == null ? null : marker;
        infoWindow = window;
        if (window != null) {
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void hideInfoWindowOf(Marker marker) {
        if (marker == infoMarker) {
            showInfoWindow(null, null);
        }
    }

    private List<Marker> drawOrder() {
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker first, Marker second) {
                return Float.compare(first.getZIndex(), second.getZIndex());
            }
        });
        return markers;
    }

    private float[] bounds(Marker marker) {
        float[] point = toScreen(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float width = icon == null ? dp(16) : icon.getWidth();
        float height = icon == null ? dp(16) : icon.getHeight();
        return new float[]{point[0] - width / 2, point[1] - height, point[0] + width / 2, point[1]};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : map.polylines) {
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            for (int i = 1; i < polyline.getPoints().size(); i++) {
                float[] from = toScreen(polyline.getPoints().get(i - 1));
                float[] to = toScreen(polyline.getPoints().get(i));
                canvas.drawLine(from[0], from[1], to[0], to[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : drawOrder()) {
            if (!marker.isVisible()) {
                continue;
            }
            float[] bounds = bounds(marker);
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), bounds[0], bounds[1], paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle((bounds[0] + bounds[2]) / 2, bounds[3] - dp(8), dp(8), paint);
            }
        }
        if (map.myLocation != null) {
            float[] point = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.BLUE);
            canvas.drawCircle(point[0], point[1], dp(6), paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (infoWindow != null) {
            float[] bounds = bounds(infoMarker);
            infoWindow.setX((bounds[0] + bounds[2]) / 2 - infoWindow.getWidth() / 2f);
            infoWindow.setY(bounds[1] - infoWindow.getHeight());
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) {
            map.mapTouchListener.onTouch(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            tap(event.getX(), event.getY());
        }
        return true;
    }

    /** A tap on a marker (topmost first), else on a polyline, else on the map. */
    private void tap(float x, float y) {
        List<Marker> markers = drawOrder();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            float[] bounds = bounds(marker);
            if (marker.isVisible() && x >= bounds[0] && x <= bounds[2] && y >= bounds[1] && y <= bounds[3]) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        for (Polyline polyline : map.polylines) {
            for (int i = 1; i < polyline.getPoints().size(); i++) {
                float[] from = toScreen(polyline.getPoints().get(i - 1));
                float[] to = toScreen(polyline.getPoints().get(i));
                if (distance(x, y, from, to) <= Math.max(dp(8), polyline.getWidth())) {
                    if (map.polylineClickListener != null) {
                        map.polylineClickListener.onPolylineClick(polyline);
                    }
                    return;
                }
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private static double distance(float x, float y, float[] from, float[] to) {
        double dx = to[0] - from[0];
        double dy = to[1] - from[1];
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - from[0]) * dx + (y - from[1]) * dy) / length));
        return Math.hypot(x - (from[0] + t * dx), y - (from[1] + t * dy));
    }
}
