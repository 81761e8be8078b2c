// Stand-in for the host's plug-in framework (Phantom): the base of a plug-in's activities, which the
// host runs as its own (a FragmentActivity, as the plug-in's screens use fragments).
package com.solnorix.phantom.library.proxy;

import androidx.fragment.app.FragmentActivity;

public class PluginInterceptActivity extends FragmentActivity {
}
