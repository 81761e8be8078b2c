// Stand-in for the host's map plug-in service: the service a plug-in looks up to know the map plug-in
// runs and asks for map views (this host has none).
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;

public interface IMapService {
    IMapView createMapView(Context context);
}
