// Stand-in for AMap's map controller (com.amap.api.maps.AMap), a map renderer: it keeps the markers,
// polylines, camera, listeners and own-location state the code sets, hands them back, and has its
// MapView draw them plainly.
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(AMapLocationClient.fix().getLatitude(), AMapLocationClient.fix().getLongitude());
    float zoom = 10f;
    Location myLocation;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    OnMapTouchListener mapTouchListener;
    OnPolylineClickListener polylineClickListener;
    InfoWindowAdapter infoWindowAdapter;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        refresh();
        return marker;
    }

    /** Adds the markers; with moveToCenter the camera moves to the middle of them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double latitude = 0;
        double longitude = 0;
        for (MarkerOptions option : options) {
            Marker marker = addMarker(option);
            added.add(marker);
            latitude += marker.getPosition().latitude / options.size();
            longitude += marker.getPosition().longitude / options.size();
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        refresh();
        return polyline;
    }

    /** The visible markers that lie in the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            float[] point = view.toScreen(marker.getPosition());
            if (marker.isVisible() && point[0] >= 0 && point[1] >= 0 && point[0] <= view.getWidth() && point[1] <= view.getHeight()) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    /** Removes every marker and polyline and the info window. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.showInfoWindow(null, null);
        refresh();
    }

    public void remove(Marker marker) {
        markers.remove(marker);
        view.hideInfoWindowOf(marker);
        refresh();
    }

    public void remove(Polyline polyline) {
        polylines.remove(polyline);
        refresh();
    }

    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        view.showInfoWindow(marker, window);
    }

    public void refresh() {
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            zoom = view.fitZoom(update.bounds, update.padding, zoom);
        }
        zoom = Math.max(3f, Math.min(20f, zoom + update.zoomBy));
        refresh();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        this.polylineClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /**
     * Empty in this stub, so the style passed in has no effect on the drawn own-location dot. AMap
     * applies the style to its own-location display.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** The code moves the camera to the fix itself, so the type changes nothing here. */
    public void setMyLocationType(int type) {
    }

    /** Enabling activates the location source, whose fixes place the own-location dot; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled || locationSource == null) {
            myLocationEnabled = enabled && locationSource != null;
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    refresh();
                }
            });
        } else {
            locationSource.deactivate();
            myLocation = null;
            refresh();
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
