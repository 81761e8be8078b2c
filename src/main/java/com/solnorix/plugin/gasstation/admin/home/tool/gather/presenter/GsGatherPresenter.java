/*
 * Drives the gather screens by issuing network requests and passing the results to a GatherView.
 * Load methods fetch oil product or spec lists, competitor apps and a visit's price detail. Submit
 * and update methods build a string-keyed parameter map, serialize nested lists to JSON strings
 * and post it. Successful saves call view.loadData() to reload, failed loads and saves mostly call
 * view.refresh(), and every callback checks view for null before touching it.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.host.region.Region;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.AppKindListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.GatherInfoSaveRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.GatherPriceDetailRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.GatherPriceSaveRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.GatherPriceUpdateRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.OilSpecListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.ProductListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.GatherView;
import com.solnorix.plugin.gasstation.admin.station.model.DieselInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsGatherPresenter extends BasePresenter2<GatherView> {
    public GsGatherPresenter(GatherView view) {
        super(view);
    }

    /**
     * Uses the same view callback as loadOilPrices but is backed by ProductListRequest rather than
     * OilSpecListRequest; both deliver a List<GsOilInfo> to showOilList.
     */
    public void loadMainOilPrices() {
        startRequest(new ProductListRequest() {
            @Override
            public void notifySuccess(List<GsOilInfo> gsOilInfoList) {
                super.notifySuccess(gsOilInfoList);
                // The null check skips the UI call whenever the presenter holds no view at the
                // time the response arrives.
                if (view != null) {
                    view.showOilList(gsOilInfoList);
                }
            }


            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.onError(bizErrCode, errorMsg);
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }

    /**
     * Preconditions: gsLocation and oilPriceInfoList must be non-null and gsImages must have at
     * least one element, since each is dereferenced unchecked. view must also be non-null here,
     * because view.getActivity() is called when the request is built.
     */
    public void submitGatherInfo(GsGatherInfo updateInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationName", updateInfo.gsName);
        params.put("gasStationAddress", updateInfo.gsLocation.getAddress());
        // Only the first image is sent, as the station's head image.
        params.put("gasStationHeadImg", updateInfo.gsImages.get(0));
        params.put("gasStationType", updateInfo.gsType);
        params.put("gasStationLat", updateInfo.gsLocation.getLatitude());
        params.put("gasStationLng", updateInfo.gsLocation.getLongitude());

        // The region lookup tries the city name first and falls back to the district name; if both
        // miss, an error is logged and both codes are sent as 0.
        Region city = RegionManager.findByName(updateInfo.gsLocation.getCity());
        if (city == null) {
            city = RegionManager.findByName(updateInfo.gsLocation.getDistrict());
        }
        if (city == null) {
            LogUtil.e("AddGatherInfo", "[updateRegionId] no matched region");

            params.put("provinceCode", 0);
            params.put("cityCode", 0);
        } else {
            // Whichever region matched, its parent goes to provinceCode and its own id goes to
            // cityCode.
            params.put("provinceCode", city.getParent());
            params.put("cityCode", city.getId());
        }

        List<GsVisitGatherDetail.PriceDetail> oilSpecPrices = new ArrayList<>();
        for (GsOilPriceInfo gsOilPriceInfo : updateInfo.oilPriceInfoList) {
            // Field mapping is productCode to specCode, productName to specName, retailPrice to
            // oilMachinePrice and realPrice to finalPrice. updateGatherInfo repeats this mapping,
            // so change both together.
            GsVisitGatherDetail.PriceDetail priceDetail = new GsVisitGatherDetail.PriceDetail();
            priceDetail.specCode = gsOilPriceInfo.productCode;
            priceDetail.specName = gsOilPriceInfo.productName;
            priceDetail.oilMachinePrice = gsOilPriceInfo.retailPrice;
            priceDetail.finalPrice = gsOilPriceInfo.realPrice;
            priceDetail.oilMachineImgs = gsOilPriceInfo.oilMachineImgs;
            oilSpecPrices.add(priceDetail);
        }
        // The list travels as a single JSON string value, not as a nested map entry.
        params.put("oilSpecPrices", JsonUtil.toJson(oilSpecPrices));
        params.put("brandName", updateInfo.brandName);
        startRequest(new GatherPriceSaveRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                if (view != null) {
                    view.loadData();
                }
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.notifyError(bizErrCode, errorMsg);
                if (view != null) {
                    // Business code 600001 shows the use-a-visit warning; every other error
                    // refreshes. A null bizErrCode would throw here.
                    if(bizErrCode.equals(String.valueOf(600001))) {
                        view.showUseVisitWarning();
                    } else {
                        view.refresh();
                    }
                }
            }
        });
    }

    /**
     * latLonPoint must be non-null, because its coordinates are read unconditionally. hcbId is
     * sent only when present, while mainGsId is put even when it is null.
     */
    public void submitGatherWithLocation(GsGatherInfo updateInfo, LatLonPoint latLonPoint, String mainGsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", updateInfo.gsId);
        if (updateInfo.hcbId != null) {
            params.put("hcbId", updateInfo.hcbId);
        }
        params.put("mainGsId", mainGsId);
        params.put("gsName", updateInfo.gsName);
        params.put("oilPriceInfos", JsonUtil.toJson(updateInfo.oilPriceInfoList));

        // Site dimensions, diesel gun count and road details are sent only for the main station;
        // for a competitor station they are left out entirely.
        if (updateInfo.isMainGs()) {
            params.put("gsWidth", updateInfo.gsWidth);
            params.put("gsDepth", updateInfo.gsDepth);

            DieselInfo dieselInfo = new DieselInfo();
            // A null or empty oilGunCount becomes a null gun count. Any other text must parse as
            // an integer, since Integer.valueOf throws otherwise; for example, "6" gives 6.
            dieselInfo.dieselGunsNum = android.text.TextUtils.isEmpty(updateInfo.oilGunCount) ? null : Integer.valueOf(updateInfo.oilGunCount);

            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.code = "cyyw";
            // The diesel info is serialized twice: first to JSON as the service's content, then
            // again as part of the one-element service list sent under serviceList.
            serviceInfo.content = JsonUtil.toJson(dieselInfo);

            List<ServiceInfo> serviceInfos = new ArrayList<>();
            serviceInfos.add(serviceInfo);

            params.put("serviceList", JsonUtil.toJson(serviceInfos));
            params.put("gsRoadLaneCount", updateInfo.gsRoadLaneCount);
            params.put("gsRoadMedian", updateInfo.gsRoadMedian);
        }
        params.put("otherPrivilege", updateInfo.otherPrivilege);
        params.put("competingApps", JsonUtil.toJson(updateInfo.competingAppList));

        params.put("submitLng", latLonPoint.getLongitude());
        params.put("submitLat", latLonPoint.getLatitude());

        // The same isMainGs() test picks the type: true sends PLATFORM and false sends
        // COMPETITION.
        params.put("gsType", updateInfo.isMainGs() ? "PLATFORM" : "COMPETITION");

        // Only success is overridden here, so a failed save leaves error handling to
        // GatherInfoSaveRequest and does not refresh the view.
        startRequest(new GatherInfoSaveRequest(params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                if (view != null) {
                    view.loadData();
                }
            }
        });
    }

    /**
     * Fetches one visit's gather detail by applyId and passes it to showVisitDetail; an error
     * refreshes the view.
     */
    public void loadGatherDetail(String applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        startRequest(new GatherPriceDetailRequest(params) {
            @Override
            public void notifySuccess(GsVisitGatherDetail gsVisitGatherDetail) {
                super.notifySuccess(gsVisitGatherDetail);
                if (view != null) {
                    view.showVisitDetail(gsVisitGatherDetail);
                }
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.notifyError(bizErrCode, errorMsg);
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }

    /**
     * Sends only applyId and the re-mapped price list, so station name, location and brand are not
     * part of this request. oilPriceInfoList must be non-null.
     */
    public void updateGatherInfo(String applyId, GsGatherInfo updateInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        List<GsVisitGatherDetail.PriceDetail> oilSpecPrices = new ArrayList<>();
        for (GsOilPriceInfo gsOilPriceInfo : updateInfo.oilPriceInfoList) {
            GsVisitGatherDetail.PriceDetail priceDetail = new GsVisitGatherDetail.PriceDetail();
            priceDetail.specCode = gsOilPriceInfo.productCode;
            priceDetail.specName = gsOilPriceInfo.productName;
            priceDetail.oilMachinePrice = gsOilPriceInfo.retailPrice;
            priceDetail.oilMachineImgs = gsOilPriceInfo.oilMachineImgs;
            priceDetail.finalPrice = gsOilPriceInfo.realPrice;
            oilSpecPrices.add(priceDetail);
        }
        params.put("oilSpecPrices", JsonUtil.toJson(oilSpecPrices));

        startRequest(new GatherPriceUpdateRequest(params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                if (view != null) {
                    view.loadData();
                }
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.notifyError(bizErrCode, errorMsg);
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }

    public void loadOilPrices() {
        startRequest(new OilSpecListRequest() {
            @Override
            public void notifySuccess(List<GsOilInfo> gsOilInfoList) {
                super.notifySuccess(gsOilInfoList);
                if (view != null) {
                    view.showOilList(gsOilInfoList);
                }
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.notifyError(bizErrCode, errorMsg);
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }

    /**
     * Loads competing apps and passes the list to showCompetitorList; a failure refreshes the
     * view.
     */
    public void loadCompetitors() {
        startRequest(new AppKindListRequest() {

            @Override
            public void notifySuccess(List<GsCompetitor> gsCompetitorList) {
                super.notifySuccess(gsCompetitorList);
                if (view != null) {
                    view.showCompetitorList(gsCompetitorList);
                }
            }

            @Override
            public void notifyError(String bizErrCode, String errorMsg) {
                super.onError(bizErrCode, errorMsg);
                if (view != null) {
                    view.refresh();
                }
            }
        });
    }
}
