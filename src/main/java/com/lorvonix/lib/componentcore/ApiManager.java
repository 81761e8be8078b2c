package com.lorvonix.lib.componentcore;

import com.solnorix.phantom.communication.CommunicationServiceManager;

/**
 * Finds the implementation of a component API that the host shares with this plug-in, registered
 * under the API's class name; null when the host serves none.
 */
public final class ApiManager {

    private ApiManager() {
    }

    public static <T> T getImpl(Class<T> api) {
        return CommunicationServiceManager.getService(api.getName(), api);
    }
}
