/*
 * Holds the activity, AMap and MapView2 that the mode controllers share; subclasses draw on map
 * and reach the shared UI through view.
 */
package com.solnorix.plugin.gasstation.promote.map.controller;

import android.app.Activity;

import com.amap.api.maps.AMap;

/**
 * Controller for dealing map operations
 */
public abstract class BaseMapController {
	protected final Activity activity;
	protected final AMap map;
	protected MapView2 view;

	public BaseMapController(Activity activity, AMap map, MapView2 view) {
		this.activity = activity;
		this.map = map;
		this.view = view;
	}
}
