// Stand-in for the host's plug-in framework (Phantom): the registry of the services the host shares
// with its plug-ins, here the host stand-in's own services.
package com.solnorix.phantom.communication;

import com.solnorix.host.ConfigurationService;
import com.solnorix.host.HostService;
import com.solnorix.host.ShareService;
import com.solnorix.host.region.RegionService;

import java.util.HashMap;
import java.util.Map;

public class CommunicationServiceManager {
    private static final Map<String, Object> services = new HashMap<>();

    static {
        services.put("hostService", new HostService());
        services.put("com.solnorix.host.ConfigurationService", new ConfigurationService());
        services.put("RegionService", new RegionService());
        services.put("ShareService", new ShareService());
    }

    public static IService getService(String name) {
        Object service = services.get(name);
        return service instanceof IService ? (IService) service : null;
    }

    public static <T> T getService(String name, Class<T> type) {
        Object service = services.get(name);
        return type.isInstance(service) ? type.cast(service) : null;
    }
}
