// Stand-in for the host's map-switch service: loads the map plug-in and reports back.
package com.solnorix.phantom.plugin.mapswitch.service;

public interface IMapSwitchService {
    void loadMapPlugin(IMapPluginLoadCallback callback);

    interface IMapPluginLoadCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
