/*
 * A singleton gateway to host-side services for location, routing and wallet configuration.
 * Location and routing calls go to the "hostService" IService's "hostServiceMethod" with an array
 * of service name, action number, data string and callback. Any failure there is printed and
 * replaced by a fixed JSON string with status -1. getLatLon parses the returned JSON envelope and
 * then parses its data field into coordinates. The wallet environment comes from a separate
 * configuration service and is null on failure.
 */
package com.solnorix.plugin.gasstation.region;

import android.text.TextUtils;

import com.solnorix.host.ConfigurationService;
import com.solnorix.host.HostService;
import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugincommons.auth.ResultMockModel;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.LogUtil;

/**
 * 定位服务
 */
public class LocationManager {
    private static final LocationManager instance = new LocationManager();

    public static LocationManager getInstance() {
        return instance;
    }

    /**
     * 调用Host服务方法
     *
     * @param serviceName 服务标识
     * @param action      方法
     * @param callback    回调
     */
    private String callHostService(String serviceName, int action, HostService.Callback callback) {
        // Sends an empty data string together with the callback; requestLocation discards the
        // returned string and relies on the callback.
        try {
            IService service = CommunicationServiceManager.getService("hostService");
            if (service == null) {
                throw new Exception("service is null");
            }
            return (String) service.call("hostServiceMethod",
                    new Object[]{serviceName, action, "", callback});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{\"status\":-1,\"msg\":\"RemoteException\",\"data\":\"\"}";
    }

    /**
     * 调用Host服务方法
     *
     * @param serviceName 服务标识
     * @param action      方法
     * @param data        参数
     */
    public String requestService(String serviceName, int action, String data) {
        try {
            IService service = CommunicationServiceManager.getService("hostService");
            if (service == null) {
                throw new Exception("service is null");
            }
            // The same host call as callHostService but with caller data and no callback, so the
            // answer is the returned string.
            return (String) service.call("hostServiceMethod",
                    new Object[]{serviceName, action, data, null});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{\"status\":-1,\"msg\":\"RemoteException\",\"data\":\"\"}";
    }

    /**
     * 请求定位
     */
    public void requestLocation(HostService.Callback callback) {
        LogUtil.v("parking", "===============requestLocationCallBack===============");
        // Action 1 of LocationService goes through the callback path, and its returned string is
        // not used.
        callHostService("LocationService", 1, callback);
        LogUtil.v("parking", "===============requestLocationCallBack===============");
    }

    /**
     * 跳转路由
     */
    public void routeTo(String route) {
        // Null or empty routes are skipped without calling the host.
        if (!TextUtils.isEmpty(route)) {
            requestService("RouterService", 0, route);
        }
    }

    /**
     * 获取配置服务中的PluginWalletEnv
     */
    public ConfigurationService.PluginWalletEnv getPluginWalletEnv() {
        try {
            IService service = CommunicationServiceManager.getService("com.solnorix.host.ConfigurationService");
            if (service == null) {
                throw new Exception("service is null");
            }
            // Any failure, including a missing service, ends in a null return that callers must
            // handle.
            return (ConfigurationService.PluginWalletEnv) service.call("getPluginWalletEnv", new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResultLatLonModel getLatLon() {
        LogUtil.v("parking", "===============getLatLon===============");
        // Action 0 of LocationService answers directly with a JSON envelope string.
        String result = requestService("LocationService", 0, "");
        LogUtil.v("parking", "===============getLatLon===============result:" + result);
        ResultMockModel resultObject = JsonUtil.fromJson(result, ResultMockModel.class);
        // The envelope's data field holds JSON of its own and is parsed a second time into the
        // coordinate model.
        ResultLatLonModel latLonModel = JsonUtil.fromJson(resultObject.getData(), ResultLatLonModel.class);
        return latLonModel;
    }

    // The same services under the names other screens call them by.
    public ResultLatLonModel getLastLocation() {
        return getLatLon();
    }

    public ResultLatLonModel getLocation() {
        return getLatLon();
    }

    public ResultLatLonModel getLastKnownLocation() {
        return getLatLon();
    }

    public ResultLatLonModel getLastLatLon() {
        return getLatLon();
    }

    public ConfigurationService.PluginWalletEnv getWalletEnv() {
        return getPluginWalletEnv();
    }

    public void openUri(String uri) {
        routeTo(uri);
    }

    public LocationManager getLocationService() {
        // Returns the singleton itself.
        return this;
    }
}
