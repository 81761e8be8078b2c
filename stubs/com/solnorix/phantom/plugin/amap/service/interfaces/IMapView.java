// Stand-in for the host's map plug-in service: a map view and the calls a plug-in makes on it.
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition;
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions;

import java.util.List;

public interface IMapView {
    View getMapView();

    void onCreate(Bundle savedState);

    void onResume();

    void onPause();

    void onDestroy();

    IMapMarker addMarker(MBMarkerOptions options, Context context);

    IMapPolyline addPolyline(MBPolylineOptions options);

    List<IMapMarker> getMapScreenMarkers();

    void moveCamera(MBCameraUpdate update);

    void newLatLngBoundsRect(int padding, List<MBLatLng> points);

    void zoomIn(boolean animate);

    void zoomOut(boolean animate);

    void setZoom(float zoom, boolean animate);

    void setGestureScaleByMapCenter(boolean enabled);

    void setZoomControlsEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setMyLocationEnabled(boolean enabled);

    void setScaleControlsEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setInfoWindowAdapter(InfoWindowAdapter adapter);

    void setOnMapLoadedListener(OnMapLoadedListener listener);

    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnPolylineClickListener(OnPolylineClickListener listener);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setOnMyLocationChangeListener(OnMyLocationChangeListener listener);

    void setOnMapTouchListener(OnMapTouchListener listener);

    interface InfoWindowAdapter {
    }

    interface OnMapLoadedListener {
        void onMapLoaded();
    }

    interface OnCameraChangeListener {
        void onCameraChange(MBCameraPosition position);

        void onCameraChangeFinish(MBCameraPosition position);
    }

    interface OnMarkerClickListener {
        boolean onMarkerClick(IMapMarker marker);
    }

    interface OnPolylineClickListener {
        void onPolylineClick(IMapPolyline polyline);
    }

    interface OnMapClickListener {
        void onMapClick(MBLatLng latLng);
    }

    interface OnMapLongClickListener {
        void onMapLongClick(MBLatLng latLng);
    }

    interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
