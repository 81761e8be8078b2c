package com.solnorix.mbmap.api

import com.solnorix.mbmap.manager.data.MarkerData
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker

/**
 * Receives the clicks on markers that carry MarkerData; returns whether the click was handled.
 */
interface MapMarkerProvider {
    fun onMarkerClick(marker: IMapMarker, data: MarkerData): Boolean
}
