/*
 * Camera change listener installed after the map loads; both methods are empty, so camera moves
 * trigger nothing.
 */
package com.solnorix.mbmap

import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView

class CameraChangeListener : IMapView.OnCameraChangeListener {

    override fun onCameraChange(cameraPosition: MBCameraPosition?) {
    }

    override fun onCameraChangeFinish(cameraPosition: MBCameraPosition?) {
    }
}
