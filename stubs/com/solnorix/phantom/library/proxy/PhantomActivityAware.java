// Stand-in for the host's plug-in framework (Phantom): a plug-in component that knows the activity
// the host runs it in.
package com.solnorix.phantom.library.proxy;

import android.app.Activity;

public interface PhantomActivityAware {
    Activity getPhantomActivity();
}
