package com.solnorix.plugin.gasstation.admin.home.dashboard.presenter;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.business.request.StationDataRequest;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DiscountHistoryBean;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountModifyHistoryView;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of one station's discount history for one oil: the station's price figures and the loaded
 * pages of discount changes.
 */
public class DiscountModifyHistoryArgs {
    private static final int PAGE_SIZE = 20;

    public final GsStationData station;
    public final GsSaleOilInfo oilInfo;
    public final List<DiscountHistoryBean> data = new ArrayList<>();
    public boolean hasMore;
    public int page;

    private final DiscountModifyHistoryView view;
    private StationDataRequest priceTask;
    private ProgressDialogTask<PageResponse<DiscountHistoryBean>> pageTask;

    public DiscountModifyHistoryArgs(DiscountModifyHistoryView view, GsStationData station, GsSaleOilInfo oilInfo) {
        this.view = view;
        this.station = station;
        this.oilInfo = oilInfo;
    }

    /**
     * Loads the station's price, average price and price ranks for the oil into station.
     */
    public void load() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gasStationId", station.gasStationId);
        params.put("specCode", oilInfo.specCode);
        priceTask = new StationDataRequest(view.getActivity(), params) {
            @Override
            public void onResult(GsStationData result) {
                super.onResult(result);
                if (result != null) {
                    station.price = result.price;
                    station.avgPrice = result.avgPrice;
                    station.priceRankItems = result.priceRankItems;
                    view.onPriceChanged();
                }
            }
        };
        priceTask.execute();
    }

    /**
     * Page 1 replaces the list, a later page is appended; hasMore tells whether a full page came.
     */
    public void loadPage(final int pageNo) {
        if (pageTask != null) {
            pageTask.cancel();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", station.gasStationId);
        params.put("specCode", oilInfo.specCode);
        params.put("pn", pageNo);
        params.put("ps", PAGE_SIZE);
        view.onLoadingChanged(true);
        pageTask = new ProgressDialogTask<PageResponse<DiscountHistoryBean>>(ApiConfig.SERVICE,
                "/mobile/price-rule/modify-history/list", params,
                new TypeToken<PageResponse<DiscountHistoryBean>>() {}.getType()) {
            @Override
            public void onResult(PageResponse<DiscountHistoryBean> result) {
                super.onResult(result);
                if (pageNo == 1) {
                    data.clear();
                }
                page = pageNo;
                List<DiscountHistoryBean> datas = result == null || result.datas == null
                        ? new ArrayList<DiscountHistoryBean>() : result.datas;
                data.addAll(datas);
                hasMore = datas.size() >= PAGE_SIZE;
                view.onLoadingChanged(false);
                view.onDataChanged();
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                view.onLoadingChanged(false);
                view.onDataChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                view.onLoadingChanged(false);
                view.onDataChanged();
            }
        };
        pageTask.execute();
    }

    public void release() {
        if (priceTask != null) {
            priceTask.cancel();
        }
        if (pageTask != null) {
            pageTask.cancel();
        }
    }
}
