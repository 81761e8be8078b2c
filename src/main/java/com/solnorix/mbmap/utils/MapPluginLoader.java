package com.solnorix.mbmap.utils;

import com.lorvonix.lib.componentcore.ApiManager;
import com.solnorix.phantom.plugin.mapswitch.service.IMapSwitchService;

/**
 * Asks the host's map-switch service to load the map plug-in and reports the result; fails when
 * the host serves no such service.
 */
public final class MapPluginLoader {
    private static final MapPluginLoader INSTANCE = new MapPluginLoader();

    private MapPluginLoader() {
    }

    public static MapPluginLoader getInstance() {
        return INSTANCE;
    }

    public void loadMapPlugin(IMapSwitchService.IMapPluginLoadCallback callback) {
        IMapSwitchService service = ApiManager.getImpl(IMapSwitchService.class);
        if (service == null) {
            callback.onFailure("no map plug-in");
            return;
        }
        service.loadMapPlugin(callback);
    }
}
