/*
 * Backs a map screen where a location is picked among nearby gas stations. It keeps one current
 * WLLocation and completes it through AMap forward and reverse geocoding. It also loads nearby
 * stations, POI search pages and configured position marks for the view. A located fix, a map move
 * or a chosen input tip each replace the location and start a geocode. The geocode listener
 * methods then fill that same object and push it to the view. release() unhooks the listeners and
 * stops locating; detachView() only clears the view.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.admin.station.model.PoiMarkBean;
import com.solnorix.plugin.gasstation.admin.station.request.NearbyGasListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.WaitConfirmNearbyGasListRequest;
import com.solnorix.plugin.gasstation.admin.station.view.NearbyGasMapView;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;
import com.beltetia.wllocation.WLLocationClientOption;
import com.beltetia.wllocation.WLLocationListener;
import com.beltetia.wllocation.WLLocationManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图上显示出来的一些业务功能从这里获取
 */
public class LocationPresenter implements GeocodeSearch.OnGeocodeSearchListener {
    private NearbyGasMapView view;
    /**
     * The current location. Each new point replaces it, and the geocode callbacks fill it in
     * later, so getLocation() can return an object whose address is not yet known.
     */
    private WLLocation location;
    private final GeocodeSearch geocodeSearch;
    /**
     * Created for the "amap" provider. startLocating sets its listener and release() removes it.
     */
    private final WLLocationManager locationManager;

    public LocationPresenter(NearbyGasMapView view, Context appContext) {
        this.view = view;
        this.location = new WLLocation();
        geocodeSearch = new GeocodeSearch(appContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        locationManager = new WLLocationManager(appContext, "amap");
    }

    /**
     * Removes the listeners this presenter registered, then stops location updates. detachView()
     * does none of this.
     */
    public void release() {
        geocodeSearch.setOnGeocodeSearchListener(null);
        locationManager.setWLLocationListener(null);
        locationManager.stop();
    }

    /**
     * 移动地图视角位置到新的点
     */
    public void updateLocation(LatLng point) {
        // A fresh object drops the previous address data, and the address stays empty until
        // reverse geocoding fills it. The point is then used in turn for loading stations, reverse
        // geocoding and moving the camera.
        location = new WLLocation();
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        location.setAddress("");
        loadNearbyStations(point);
        reverseGeocode(point);
        view.moveCamera(point);
    }

    /**
     * 从输入框自动提示选中了一个项目后,该项目被设置为定位点
     */
    public void onTipSelected(Tip tip) {
        if (null == tip) {
            return;
        }
        // The previous city code is carried into the new object; every other field starts empty.
        String cityCode = location.getCityCode();
        location = new WLLocation();
        location.setCityCode(cityCode);
        // A tip without coordinates is resolved by forward geocoding its name within its adcode.
        // onGeocodeSearched then sets the coordinates and adds the marker.
        if (tip.getPoint() == null) {
            geocodeAddress(tip.getName(), tip.getAdcode());
            return;
        }
        location.setLatitude(tip.getPoint().getLatitude());
        location.setLongitude(tip.getPoint().getLongitude());
        final LatLng point = new LatLng(tip.getPoint().getLatitude(),
                tip.getPoint().getLongitude());
        view.addMarker(point);
        reverseGeocode(point);
    }

    /**
     * 搜索对应的位置
     */
    public void searchPoi(String keyword, double latitude, double longitude,
                          int range, PoiSearch.OnPoiSearchListener listener) {
        // The search starts at page 0.
        searchPoiPage(keyword, 0, latitude, longitude, range, listener);
    }

    /**
     * 搜索对应位置的第几页
     */
    public void searchPoiPage(String keyword, int page, double latitude, double longitude,
                              int range, final PoiSearch.OnPoiSearchListener listener) {
        // 第一个参数表示搜索关键字，第二个参数表示POI搜索类型，第三个参数表示城市区号
        PoiSearch.Query query = new PoiSearch.Query("", keyword, "");
        // Each page holds up to 30 results, limited to a circle of radius range around the given
        // point.
        query.setPageSize(30);
        query.setPageNum(page);
        // view.getActivity() is called without a null check, so searches must start while the view
        // is attached.
        PoiSearch poiSearch = new PoiSearch(view.getActivity(), query);
        poiSearch.setBound(
                new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), range));
        // Wraps the caller's listener so that results are dropped after detach or when no listener
        // was given.
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                if (view != null && listener != null) {
                    listener.onPoiItemSearched(poiItem, rCode);
                }
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (view != null && listener != null) {
                    listener.onPoiSearched(poiResult, rCode);
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 把地址名称转化为对应坐标
     */
    public void geocodeAddress(String keyword, String adcode) {
        GeocodeQuery query = new GeocodeQuery(keyword, adcode);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 开始定位
     */
    public void startLocating() {
        WLLocationClientOption option = new WLLocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(WLLocationClientOption.WLLocationMode.HYBRID);
        //设置返回坐标类型为空
        option.setCoorType("");
        locationManager.setWLLocationClientOption(option);
        //设置定位监听接口
        locationManager.setWLLocationListener(new WLLocationListener() {
            @Override
            public void onReceiveLocation(WLLocation location) {
                // The view is used here without a null check, so locating must be stopped with
                // release() before the view is detached.
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                view.addMarker(latLng);
                view.showAddress("");
                // Adds the marker and clears the shown address first; updateLocation then replaces
                // the location and starts the reverse geocode that fills the address back in.
                updateLocation(latLng);
            }

            @Override
            public void onLocationFailed(int errorCode, String message) {
                view.clearMarkers();
            }
        });
        locationManager.start();
    }

    /**
     * 加载附近站点
     *
     * @param point 中心点位置
     */
    public void loadNearbyStations(LatLng point) {
        Map<String, Object> params = new HashMap<>();
        // Map coordinates are GCJ-02 and are converted to BD-09 before they are sent with the 10.0
        // distance.
        WLLatLonPoint latlng = PositionUtil.gcj02_To_Bd09(point.latitude, point.longitude);
        params.put("lat", latlng.getLatitude());
        params.put("lng", latlng.getLongitude());
        params.put("distance", 10.0);
        new NearbyGasListRequest(params) {
            @Override
            public void onResult(List<NearbyGasInfo> infos) {
                super.onResult(infos);
                if (view == null) {
                    return;
                }
                // Results are appended to what the view already shows.
                view.appendNearbyGas(infos);
            }
        }.execute();
    }

    public WLLocation getLocation() {
        return this.location;
    }

    /**
     * Sends the same converted coordinates and distance as loadNearbyStations. It uses the
     * wait-confirm request and hands results to showNearbyGas instead of appendNearbyGas.
     */
    public void loadNearbyStationsAlt(LatLng point) {
        Map<String, Object> params = new HashMap<>();
        WLLatLonPoint latlng = PositionUtil.gcj02_To_Bd09(point.latitude, point.longitude);
        params.put("lat", latlng.getLatitude());
        params.put("lng", latlng.getLongitude());
        params.put("distance", 10.0);
        new WaitConfirmNearbyGasListRequest(params) {
            @Override
            public void onResult(List<NearbyGasInfo> infos) {
                super.onResult(infos);
                if (view == null) {
                    return;
                }
                view.showNearbyGas(infos);
            }
        }.execute();
    }

    /**
     * 发送cityCode信息
     */
    public void notifyCityCode() {
        // The city code comes from the last reverse geocode, or from the one onTipSelected carried
        // over.
        view.showTitle(this.location.getCityCode());
    }

    /**
     * 经纬度转地址
     *
     * @param latLng 经纬度
     */
    public void reverseGeocode(LatLng latLng) {
        LatLonPoint queryPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The query searches within 200 meters of the point and uses the AMAP coordinate type. The
        // result arrives in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery =
                new RegeocodeQuery(queryPoint, 200.0F, GeocodeSearch
                        .AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    public void detachView() {
        this.view = null;
    }

    public void loadPositionMarks() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "POSITION_MARK");
        params.put("code", "FEATURE_503_CODE");
        // view.getActivity() is used before the request runs, so this method must be called while
        // the view is attached.
        new ConfigStringRequest(view.getActivity(), params) {
            @Override
            public void onResult(String obj) {
                super.onResult(obj);
                if (view == null) {
                    return;
                }
                Type type = new TypeToken<List<PoiMarkBean>>() {
                }.getType();
                // The config string is parsed as a JSON array of PoiMarkBean, and the resulting
                // list goes straight to the view.
                List<PoiMarkBean> result = JsonUtil.fromJson(obj, type);
                view.showPoiMarkers(result);
            }
        }.execute();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // A success code with an empty or missing address list changes nothing. Any other code
        // hides the markers.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                //此处取值一般会有多个，默认获取第一个
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint point = address.getLatLonPoint();
                //已知一个region，地址转成一个经纬度
                LatLng latLng = new LatLng(point.getLatitude(),
                        point.getLongitude());
                // The existing location object is updated in place, so a city code carried over by
                // onTipSelected is kept.
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);
                location.setAddress(address.getFormatAddress());
                location.setCity(address.getCity());
                location.setProvince(address.getProvince());
                view.showAddress(location.getAddress());
                view.showLocation(location);
                view.addMarker(latLng);
            }
        } else {
            view.hideMarkers();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Fills the address, city code, district, city and province of the current location in
        // place. Coordinates set earlier are left as they are.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            view.showAddress(address.getFormatAddress());
            location.setAddress(address.getFormatAddress());
            location.setCityCode(address.getCityCode());
            location.setDistrict(address.getDistrict());
            location.setCity(address.getCity());
            location.setProvince(address.getProvince());
            view.showLocation(location);
        } else {
            view.hideMarkers();
        }
    }

}
