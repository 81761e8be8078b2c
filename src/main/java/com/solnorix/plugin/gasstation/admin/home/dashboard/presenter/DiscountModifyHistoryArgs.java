/*
 * Loads the figures shown above one station's discount history for one oil. load sends a separate
 * station-data request and copies its price, average price and price ranks into the station object
 * the caller passed in, then tells the view. The change list itself is paged by the base class,
 * with each page filtered by the same gasStationId and specCode pair. load and loadPage run
 * independently, and either may finish first. release cancels the page request and the price
 * request.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.presenter;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.business.request.StationDataRequest;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DiscountHistoryBean;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountModifyHistoryView;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * State of one station's discount history for one oil: the station's price figures and the loaded
 * pages of discount changes.
 */
public class DiscountModifyHistoryArgs extends DiscountPageArgs<DiscountHistoryBean> {
    public final GsStationData station;
    public final GsSaleOilInfo oilInfo;

    private final DiscountModifyHistoryView view;
    /**
     * Holds the latest price request so release can cancel it; it stays null until load runs.
     */
    private StationDataRequest priceTask;

    public DiscountModifyHistoryArgs(DiscountModifyHistoryView view, GsStationData station, GsSaleOilInfo oilInfo) {
        super(view, "/mobile/price-rule/modify-history/list", new TypeToken<PageResponse<DiscountHistoryBean>>() {}.getType());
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
        // A null result leaves the station's figures as they were, and the view is not told.
        priceTask = new StationDataRequest(view.getActivity(), params) {
            @Override
            public void onResult(GsStationData result) {
                super.onResult(result);
                if (result != null) {
                    // The fields are written into the shared station object rather than replacing
                    // it, so anything holding that object sees the new figures.
                    station.price = result.price;
                    station.avgPrice = result.avgPrice;
                    station.priceRankItems = result.priceRankItems;
                    view.onPriceChanged();
                }
            }
        };
        priceTask.execute();
    }

    @Override
    void putFilters(Map<String, Object> params) {
        params.put("gasStationId", station.gasStationId);
        params.put("specCode", oilInfo.specCode);
    }

    @Override
    public void release() {
        // The base call cancels the page request; the price request is cancelled after it.
        super.release();
        if (priceTask != null) {
            priceTask.cancel();
        }
    }
}
