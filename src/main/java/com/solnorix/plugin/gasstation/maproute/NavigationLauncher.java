/*
 * Starts driving routes in Android navigation apps, each through its own URI scheme, and checks
 * whether each app is installed by its package name via SystemUtil. Each route method first runs
 * its install check and starts nothing if that check fails. openAmap accepts either Amap package
 * being installed. openUrl hands any link to the app that handles ACTION_VIEW for it.
 */
package com.solnorix.plugin.gasstation.maproute;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.app.SystemUtil;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationLauncher {

    /**
     * Keeps name parameters from turning into the literal text "null" inside the built URIs.
     */
    private String emptyIfNull(String val) {
        return val == null ? "" : val;
    }


    //==================百度地图=======================
    public void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public void openBaiduMap(Context context, String startName, double startLat, double startLon, String endName, double endLat, double endLon) {
        // Example: startName "A" at 39.9, 116.4 gives "name:A|latlng:39.9,116.4". Names are
        // inserted here without URL encoding.
        String start = "name:" + emptyIfNull(startName) + "|latlng:" + startLat + "," + startLon;
        String end = "name:" + emptyIfNull(endName) + "|latlng:" + endLat + "," + endLon;
        // An intent: URI carrying scheme bdapp and package com.baidu.BaiduMap; Intent.parseUri
        // turns it into an explicit intent for that package.
        String param = String.format("intent://map/direction?origin=%1$s&destination=%2$s&mode=driving&src=示例公司|示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end",
                start, end);
        if (isBaiduMapInstalled()) {
            try {
                // A URISyntaxException is swallowed, so a malformed string launches nothing and
                // reports nothing.
                Intent intent = Intent.parseUri(param, 0);
                context.startActivity(intent);  //启动调用
            } catch (URISyntaxException e) {
            }
        }
    }

    public boolean isBaiduMapInstalled() {
        return SystemUtil.isInstalledApp(AppContext.getContext(), "com.baidu.BaiduMap");
    }
    //==================结束百度地图=======================

    //==================ONE图导航=======================

    public void openNaviOne(Context context, String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        // The outer object names this app's package and the jump target, and the nested param
        // object holds both names (URL-encoded) and the coordinates, with longitude stored before
        // latitude.
        JSONObject json = new JSONObject();
        try {
            json.put("pkgname", context.getPackageName());
            json.put("apptag", "返回示例应用");
            json.put("jump", "routeres");
            JSONObject paramJson = new JSONObject();
            paramJson.put("stname", URLEncoder.encode(emptyIfNull(startName)));
            paramJson.put("stlon", startLng);
            paramJson.put("stlat", startLat);
            paramJson.put("etname", URLEncoder.encode(emptyIfNull(endName)));
            paramJson.put("etlon", endLng);
            paramJson.put("etlat", endLat);
            json.put("param", paramJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String paramJson = JsonUtil.toJson(json);

        if (isNaviOneInstalled()) {
            // The serialized JSON is inserted into the URI as-is, with no further encoding.
            Uri uri = Uri.parse(String.format("navione://stdcall=rp&param=%1$s", paramJson));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits resolution to that one app, so no chooser appears.
            intent.setPackage("com.cld.nv.h");
            context.startActivity(intent);
        }
    }

    public boolean isNaviOneInstalled() {
        return SystemUtil.isInstalledApp(AppContext.getContext(), "com.cld.nv.h");
    }
    //==================结束ONE图导航=======================


    //==================高德地图=======================

    public void openAmap(Context context, String startName, double startLat, double startLon, String endName, double endLat, double endLon, boolean isCustom) {
        if (isAmapInstalled() || isAmapCustomInstalled()) {//安装了高德地图
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // %s on a double uses its toString, so 39.9 becomes "39.9". Names are URL-encoded, and
            // dev, m and t are fixed at 0, 0 and 2.
            String params = String.format("androidamap://route?sourceApplication=demoapp&slat=%1$s&slon=%2$s&sname=%3$s&dlat=%4$s&dlon=%5$s&dname=%6$s&dev=0&m=0&t=2",
                    startLat, startLon, URLEncoder.encode(emptyIfNull(startName)),
                    endLat, endLon, URLEncoder.encode(emptyIfNull(endName)));
            intent.setData(Uri.parse(params));
            // isCustom alone chooses the target package, independently of which installation check
            // passed above.
            intent.setPackage(isCustom ? "com.autonavi.minimap.custom" : "com.autonavi.minimap");
            context.startActivity(intent);
        }
    }


    public boolean isAmapInstalled() {
        return SystemUtil.isInstalledApp(AppContext.getContext(), "com.autonavi.minimap");
    }

    public boolean isAmapCustomInstalled() {
        return SystemUtil.isInstalledApp(AppContext.getContext(), "com.autonavi.minimap.custom");
    }
    //==================结束高德地图=======================
}
