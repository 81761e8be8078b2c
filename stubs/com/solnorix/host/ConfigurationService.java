// Stand-in for the host app's ConfigurationService: the environment the host runs in (production).
package com.solnorix.host;

import com.solnorix.phantom.communication.IService;
import com.solnorix.phantom.communication.MethodNotFoundException;

public class ConfigurationService implements IService {
    public enum PluginWalletEnv {
        PRO
    }

    @Override
    public Object call(String method, Object... args) throws MethodNotFoundException {
        if ("getPluginWalletEnv".equals(method)) {
            return PluginWalletEnv.PRO;
        }
        throw new MethodNotFoundException(method);
    }
}
