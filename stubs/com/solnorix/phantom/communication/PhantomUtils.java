// Stand-in for the host's plug-in framework (Phantom): here the plug-in runs inside the host's own
// process and activities, so the host context is the context itself.
package com.solnorix.phantom.communication;

import android.content.Context;

public class PhantomUtils {
    public static Context getHostContext(Context context) {
        return context;
    }
}
