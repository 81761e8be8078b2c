// Stand-in for the host's plug-in framework (Phantom): the base of a plug-in's Application; it hands
// the host stand-in the context its services open screens with.
package com.solnorix.phantom.library.proxy;

import android.app.Application;

import com.solnorix.host.HostService;

public class PluginInterceptApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HostService.context = this;
    }
}
