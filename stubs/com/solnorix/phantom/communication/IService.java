// Stand-in for the host's plug-in framework (Phantom): a service the host shares with its plug-ins,
// called by method name.
package com.solnorix.phantom.communication;

public interface IService {
    Object call(String method, Object... args) throws MethodNotFoundException;
}
