// Stand-in for the host's plug-in framework (Phantom): thrown when a shared service has no method of
// the name called.
package com.solnorix.phantom.communication;

public class MethodNotFoundException extends Exception {
    public MethodNotFoundException(String method) {
        super(method);
    }
}
