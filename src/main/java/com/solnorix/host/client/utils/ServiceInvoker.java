/*
 * Forwards a host call, given as name, version, parameter and callback, to the service registered
 * as "hostService" and returns its result; any failure, including a missing service, propagates
 * unchanged.
 */
package com.solnorix.host.client.utils;

import com.solnorix.host.HostService;
import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;

public final class ServiceInvoker {
    public static Object invoke(String method, int version, String param, HostService.Callback callback) {
        try {
            IService service = CommunicationServiceManager.getService("hostService");
            if (service != null) {
                return service.call("hostServiceMethod", new Object[]{method, version, param, callback});
            } else {
                throw new Exception("service is null");
            }
        } catch (Throwable throwable) {
            // Writing throw here tells the compiler the method ends; rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is,
        // unwrapped.
        throw (T) throwable;
    }
}
