/*
 * Loads and saves a gas station's brand information. Each call builds a parameter map, starts one
 * request and passes the result to the view if the view is still set.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.apply.view.GasBrandView;
import com.solnorix.plugin.gasstation.admin.station.request.BrandInfoSubmitRequest;
import com.solnorix.plugin.gasstation.admin.station.request.GasBrandInfoDetailRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GasBrandPresenter extends BasePresenter2<GasBrandView> {

    public GasBrandPresenter(GasBrandView view) {
        super(view);
    }

    /**
     * The id passed in is sent under the key applyId.
     */
    public void loadBrand(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", gasStationId);

        startRequest(new GasBrandInfoDetailRequest(view.getActivity(), params) {
            @Override
            public void onResult(GasBrandInfoMode gasBrandInfoMode) {
                super.onResult(gasBrandInfoMode);
                if (view != null)
                    view.showGasBrand(gasBrandInfoMode);
            }
        });
    }

    /**
     * id is sent only when positive and brandImage only when non-empty, while otherBrandName is
     * always put, even when null. brand must be non-null.
     */
    public void saveBrand(long id, GasBrandInfoMode brand) {
        Map<String, Object> params = new HashMap<>();
        if (id > 0)
            params.put("id", id);
        params.put("gasStationId", brand.gasStationId);
        params.put("gasStationName", brand.gasStationName);
        params.put("brandId", brand.brandId);
        if (StringUtil.isNotEmpty(brand.brandImage))
            params.put("brandImage", brand.brandImage);
        params.put("otherBrandName", brand.otherBrandName);

        startRequest(new BrandInfoSubmitRequest(view.getActivity(), params) {
            @Override
            public void onResult(Void aVoid) {
                super.onResult(aVoid);
                // As in loadBrand, the view is checked for null before onSubmitted is called.
                if (view != null)
                    view.onSubmitted();
            }
        });
    }
}
