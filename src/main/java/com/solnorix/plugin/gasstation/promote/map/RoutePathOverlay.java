/*
 * Turns a DrivePath into one flat list of map points: start, then every step's polyline points in
 * order, then target. It draws them as a single polyline whose colour and width follow the
 * selected flag. setSelected only changes the flag, so addToMap must be called again to redraw,
 * and that call replaces the earlier polyline. getPolylineId lets the caller match a tapped
 * polyline to this overlay.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One drive path drawn on the map as a polyline; the selected path is drawn in orange and the
 * others in grey, so the user can tap one to switch.
 */
public class RoutePathOverlay {
    private final Activity activity;
    private final AMap map;
    private final List<LatLng> pathPoints = new ArrayList<>();
    private boolean selected;
    private boolean nodeIconVisible;
    private Polyline polyline;
    private String polylineId;

    public RoutePathOverlay(Activity activity, AMap map, DrivePath path, LatLonPoint start,
            LatLonPoint target, List<LatLonPoint> throughPoints, boolean selected, boolean nodeIconVisible) {
        this.activity = activity;
        this.map = map;
        this.selected = selected;
        this.nodeIconVisible = nodeIconVisible;
        pathPoints.add(new LatLng(start.getLatitude(), start.getLongitude()));
        // Without steps the line runs straight from start to target, so the list always holds at
        // least two points for zoomToRoute's bounds.
        if (path.getSteps() != null) {
            for (DriveStep step : path.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    pathPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }
        pathPoints.add(new LatLng(target.getLatitude(), target.getLongitude()));
    }

    public List<LatLng> getPathPoints() {
        return pathPoints;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNodeIconVisible(boolean visible) {
        nodeIconVisible = visible;
    }

    /** Draws the path; a path already drawn is replaced, and keeps its id for polyline taps. */
    public void addToMap() {
        if (polyline != null) {
            // Removing the old polyline first keeps one polyline per overlay on the map when it is
            // redrawn after a selection change.
            polyline.remove();
        }
        int color = activity.getResources().getColor(selected ? R.color.gs_color_MC2 : R.color.gs_color_AC4);
        polyline = map.addPolyline(new PolylineOptions().addAll(pathPoints).color(color)
                .width(selected ? 18f : 12f));
        // Each draw creates a new polyline with a new id, so the id is refreshed here.
        polylineId = polyline.getId();
    }

    public void zoomToRoute() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : pathPoints) {
            builder.include(point);
        }
        // A padding of 0 fits the route's bounding box edge to edge in the map view.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
    }

    public String getPolylineId() {
        return polylineId;
    }
}
