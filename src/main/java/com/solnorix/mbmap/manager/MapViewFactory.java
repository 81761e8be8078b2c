package com.solnorix.mbmap.manager;

import android.content.Context;

import com.lorvonix.lib.componentcore.ApiManager;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView;

/**
 * Creates a map view through the host's map service; null when the host serves none.
 */
public final class MapViewFactory {

    private MapViewFactory() {
    }

    public static IMapView createMapView(Context context) {
        IMapService service = ApiManager.getImpl(IMapService.class);
        return service == null ? null : service.createMapView(context);
    }
}
