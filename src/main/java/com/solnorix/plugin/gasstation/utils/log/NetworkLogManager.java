package com.solnorix.plugin.gasstation.utils.log;

import com.solnorix.utils.LogUtil;

/**
 * Network logging of the plug-in: the host logs every request it runs, so init only marks the
 * plug-in's start in the log.
 */
public class NetworkLogManager {

    public static void init() {
        LogUtil.i("NetworkLogManager", "network log: requests are logged by the host");
    }
}
